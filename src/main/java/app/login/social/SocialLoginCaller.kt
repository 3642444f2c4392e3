package app.login.social

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

/**
 * 三方登陆
 */
object SocialLoginCaller : BaseCaller<SocialLoginApi>(BaseApplication.serverUrl,SocialLoginApi::class.java, false){
}
