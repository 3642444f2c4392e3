package app.popup.loading

/**
 * A screen that a presenter answers.
 */
interface BaseView
