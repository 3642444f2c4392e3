package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.CommunityResource

interface CommunityResourceView : BaseView {
    /**
     * resource is non-null, so a failure callback must still pass a list.
     */
    fun CommunityResourceResult(success: Boolean, resource: MutableList<CommunityResource>?, msg: String)
}
