/*
 * Supplies comment text and two Int values on request, then receives the comment outcome.
 */
package community.view

import app.popup.loading.BaseView

interface CommentView : BaseView {
    fun getText(): String
    fun getServiceNum(): Int
    fun getQualityNum(): Int
    fun commentResult(success: Boolean, msg: String)
}
