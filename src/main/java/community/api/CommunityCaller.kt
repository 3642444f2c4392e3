package community.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

/**
 * Single shared caller for CommunityApi2, built against BaseApplication.serverUrl.
 */
object CommunityCaller : BaseCaller<CommunityApi2>(BaseApplication.serverUrl, CommunityApi2::class.java, false) {
}
