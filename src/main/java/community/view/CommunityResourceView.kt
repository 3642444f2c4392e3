/*
 * Receives community resources as a nullable mutable list, which the receiver may change in place.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.CommunityResource

interface CommunityResourceView : BaseView {
    fun communityResourceResult(success: Boolean, resource: MutableList<CommunityResource>?, msg: String)
}
