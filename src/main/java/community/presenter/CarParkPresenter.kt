/*
 * Presenter typed to CarParkView that adds nothing to BasePresenter itself.
 */
package community.presenter

import app.popup.loading.BasePresenter
import community.view.CarParkView

class CarParkPresenter : BasePresenter<CarParkView>()
