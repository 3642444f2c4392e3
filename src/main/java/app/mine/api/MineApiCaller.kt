package app.mine.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

/**
 * 我的接口
 */
object MineApiCaller : BaseCaller<MineHttpApi>(BaseApplication.serverUrl,MineHttpApi::class.java, false){
}
