package com.dortatia.mall

import com.xiaojinzi.component.anno.RouterAnno

/**
 * The mall page under its first route: the same screen as the web view of "mallActivity2".
 */
@RouterAnno(path = "mallActivity", interceptorNames = ["user.login"])
class MallActivity : WebviewActivity()
