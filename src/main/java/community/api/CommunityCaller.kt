package community.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

/**
 * Single shared caller for CommunityHttpApi, built against BaseApplication.serverUrl.
 */
object CommunityCaller : BaseCaller<CommunityHttpApi>(BaseApplication.serverUrl, CommunityHttpApi::class.java, false) {
}
