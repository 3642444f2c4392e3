/*
 * Runs a bottom-tab home screen and a Bluetooth door-opening flow. switchTab hides every fragment
 * created so far, then shows the chosen one or adds it to the container, and recolours the four
 * tab icons. The door flow runs in this order: the rbAdd click calls requestBluetoothPermissions,
 * then scanDoor, then openDoor. When several locks are found, a server lookup and a list popup
 * come before openDoor. openDoor asks the server for the lock's keys, opens the lock through
 * DoorDevice and posts an open record. One lazily built loadingPopup is shown and dismissed across
 * these asynchronous steps, and each exit path dismisses it.
 */
package com.dortatia.wkcommunity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.door.DoorDevice
import app.door.DoorOpenCallback
import app.door.DoorScanCallback
import app.home.AppSetup
import app.popup.loading.LoadingPopupView
import app.util.LogHelper
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import app.rx.CallbackObserver
import app.router.AreaProvider
import app.view.setDebouncedClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.community.CommunityFragment
import com.dortatia.community.R
import community.api.CommunityCaller
import com.dortatia.community.module.DoorLock
import com.dortatia.community.module.OpenDoor
import com.dortatia.mall.MallFragment
import com.dortatia.mine.MineFragment
import com.dortatia.service.ServiceFragment
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.android.synthetic.main.activity_main.*

@RouterAnno(path = "main", desc = "mainactivity")
class MainActivity : BaseActivity(){
    override fun getLayoutId() = R.layout.activity_main
    override fun statusWarpView() = TODO("not implemented")
    override fun onLoadRetry() = TODO("not implemented")
    override fun error(code: Int, msg: String) {
    }

    // Each fragment stays null until its tab is first chosen, then is reused; hideAllFragments and
    // switchTab both rely on these fields.
    var communityFragment: CommunityFragment? = null
    var mallFragment: MallFragment? = null
    var serviceFragment: ServiceFragment? = null
    var mineFragment: MineFragment? = null
    // Index of the visible tab; the click handlers only use 0, 1, 3 and 4, and onSaveInstanceState
    // writes it under "currTabIndex".
    var currentTab = 0

    // Loading popup, created on first use
    private val loadingPopup: BasePopupView by lazy {
        // asCustom attaches the loading view to the builder, but the lazy value is the view
        // itself, so scanDoor and openDoor call show and dismiss on one shared instance.
        val builder = XPopup.Builder(hostActivity)
        val popup = LoadingPopupView(hostActivity)
        builder.asCustom(popup)
        popup
    }
    override fun initView() {
        // Shows the tab held in currentTab (0 at first) before the click handlers exist, so a
        // fragment is visible at once.
        switchTab(currentTab)
        ll_home.setDebouncedClickListener {
            switchTab(0)
        }
        ll_service.setDebouncedClickListener {
            switchTab(1)
        }
        ll_mall.setDebouncedClickListener {
            switchTab(3)
        }

        ll_mine.setDebouncedClickListener {
            switchTab(4)
        }
        rbAdd.setDebouncedClickListener { //打开蓝牙开门
            requestBluetoothPermissions()
        }

        // The startup permission request runs on every initView, apart from the Bluetooth one that
        // rbAdd triggers.
        requestScanPermissions()
    }

    fun requestScanPermissions(){
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val request = XXPermissions.with(hostActivity)
        request.permission(*perms)
        request.request(object : OnPermission {
            override fun noPermission(denied: List<String>, quick: Boolean) {
                // A prompt appears only when quick is true, and confirming it opens the app's
                // permission settings; any other denial is ignored without feedback.
                if (quick) {
                    XPopup.Builder(hostActivity).asConfirm("提示", "拒绝权限会导致部分功能不可用", object : OnConfirmListener {
                        override fun onConfirm() {
                            XXPermissions.gotoPermissionSettings(hostActivity as Context)
                        }
                    }).show()
                    return
                }
            }

            override fun hasPermission(granted: List<String>, isAll: Boolean) {
                // AppSetup.onPermissionsGranted runs only when every requested permission was
                // granted; a partial grant does nothing.
                if (isAll) {
                    AppSetup.onPermissionsGranted(applicationContext)
                    return
                }
            }
        })
    }

    fun requestBluetoothPermissions(){
        // Only the two location permissions are asked for, because Android needs location access
        // for Bluetooth LE scanning.
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val request = XXPermissions.with(hostActivity)
        request.permission(*perms)
        request.request(object : OnPermission {
            override fun noPermission(denied: List<String>, quick: Boolean) {
                if (quick) {
                    XPopup.Builder(hostActivity).asConfirm("提示", "拒绝权限会导致蓝牙开门功能不可用", object : OnConfirmListener {
                        override fun onConfirm() {
                            XXPermissions.gotoPermissionSettings(hostActivity as Context)
                        }
                    }).show()
                    return
                }
            }

            override fun hasPermission(granted: List<String>, isAll: Boolean) {
                if (isAll) {
                    scanDoor()
                    return
                }
            }
        })
    }

    /**
     * 搜索门禁
     */
    fun scanDoor() {
        // Shown before scanning starts; every branch of onScanResult, or the callbacks it starts,
        // has to dismiss it again.
        loadingPopup.show()
        DoorDevice.scan(hostActivity, false, 1000, object : DoorScanCallback() {
            override fun onDeviceFound(name: String?, rssi: Int) {
                name?.let { LogHelper.log(it) }
            }

            override fun onScanResult(deviceList: ArrayList<String>?, rssi: ArrayList<Int>?) {
                // Null or empty list: toast and stop. Exactly one lock: open it directly with the
                // loading popup still up. More than one: ask the server for display names first.
                if (deviceList == null || deviceList.isEmpty()) {
                    showToast("匹配不到门禁，尝试靠近点再试一次", 2)
                    loadingPopup.dismiss()
                } else if (deviceList.size == 1) {
                    openDoor(deviceList[0])
                } else if (deviceList.size > 1) {
                    //多个，则展示
                    val namesObservable = CommunityCaller.api.getDoorLockNames(deviceList.toString())
                        .compose(BaseResponseRx.validateToMain())
                    val namesObserver = CallbackObserver<List<DoorLock>>()
                        .apply {
                            setOnNextCallback {
                                loadingPopup.dismiss()
                                // The names array follows the server's list order, so the chosen
                                // position indexes that same list to get the lock serial, not
                                // deviceList.
                                val arr = arrayOfNulls<String>(it.size)
                                for (index in it.indices) {
                                    arr[index] = it[index].doorlockname
                                }

                                XPopup.Builder(hostActivity).asCenterList("请选择门锁", arr,
                                    object : OnSelectListener {
                                        override fun onSelect(position: Int, text: String?) {
                                            // Shown again because it was dismissed when the name
                                            // list appeared.
                                            loadingPopup.show()
                                            openDoor(it[position].doorlocksn)
                                        }
                                    }).show()
                            }
                            setOnErrorCallback {
                                loadingPopup.dismiss()
                                showToast(ErrorHandler.handle(it).errorMsg, 2)
                            }
                        }
                    namesObservable.subscribe(namesObserver)
                    namesObserver.afterSubscribe()

                }
            }

        })
    }

    /**
     * 开门
     */
    fun openDoor(sn: String) {
        // areaId is null when there is no AreaProvider or no current area, and that null is passed
        // on to both API calls.
        val areaId = ServiceManager.get(AreaProvider::class.java)?.getArea()?.areaId
        val openDoorObservable = CommunityCaller.api.getOpenDoor(sn, areaId).compose(BaseResponseRx.validateToMain())
        val openDoorObserver = CallbackObserver<OpenDoor>()
            .apply {
                setOnNextCallback {
                    // Copies the server's serial, MAC, type and key into a DoorDevice for the
                    // local Bluetooth open; the type must parse as an Int.
                    val devModel = DoorDevice()
                    devModel.sn = it.doorlocksn
                    devModel.mac = it.doorlockmac
                    devModel.type = it.doorlocktype.toInt()
                    devModel.ekey = it.doorlockekey
                    val open = DoorDevice.openDoor(hostActivity, devModel, object : DoorOpenCallback {
                        override fun onResult(state: Int, bundle: Bundle?) {
                            LogHelper.log(state)
                            loadingPopup.dismiss()
                            // A state of 0 counts as success; any other value shows a failure
                            // toast, and the record below is posted in either case.
                            if (state != 0) {
                                showToast("开门失败", 2)
                            }

                            //添加日志
                            val recordObservable = CommunityCaller.api.addOpenDoorRecord(it.doorlocksn, it.kind, areaId)
                                .compose(BaseResponseRx.validateToMain())
                            val recordObserver = CallbackObserver<String>()
                                .apply {
                                    // Both the result and any error of the record call are
                                    // ignored, so they never reach the user.
                                    setOnNextCallback {
                                    }
                                    setOnErrorCallback {
                                    }
                                }
                            recordObservable.subscribe(recordObserver)
                            recordObserver.afterSubscribe()
                        }
                    })
                    // Logs the value openDoor returns right away; the actual outcome comes later
                    // in onResult.
                    LogHelper.log(open)
                }
                setOnErrorCallback {
                    // Covers failure to fetch the lock's keys, so no Bluetooth attempt is made and
                    // the loading popup is closed here.
                    loadingPopup.dismiss()
                    showToast(ErrorHandler.handle(it).errorMsg, 2)
                }
            }
        openDoorObservable.subscribe(openDoorObserver)
        openDoorObserver.afterSubscribe()
    }


    // Only the tab index is stored; super is not called, so the framework's lint check is
    // suppressed.
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currTabIndex", currentTab)
    }

    fun switchTab(id:Int) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // Every existing fragment is hidden first, so after commit only the one shown or added
        // below is visible.
        hideAllFragments(ft)
        if (id == 0) {
            iv_home.setImageResource(R.mipmap.bottom_community_y)
            iv_service.setImageResource(R.mipmap.bottom_service_s)
            iv_mall.setImageResource(R.mipmap.bottom_mall_s)
            iv_mine.setImageResource(R.mipmap.bottom_mine_s)
            // An existing fragment is shown within this transaction; a new one is created and
            // added to container fl under a tag only when the field is null.
            if (communityFragment == null || ft.show(communityFragment!!) == null) {
                communityFragment = CommunityFragment.newInstance(Bundle())
                ft.add(R.id.fl, communityFragment!!, "community")
            }
        } else if (id == 1) {
            iv_home.setImageResource(R.mipmap.bottom_community_s)
            iv_service.setImageResource(R.mipmap.bottom_service_y)
            iv_mall.setImageResource(R.mipmap.bottom_mall_s)
            iv_mine.setImageResource(R.mipmap.bottom_mine_s)
            if (serviceFragment == null || ft.show(serviceFragment!!) == null) {
                serviceFragment = ServiceFragment.newInstance(Bundle())
                ft.add(R.id.fl, serviceFragment!!, "service")
            }
        } else if (id == 3) {
            iv_home.setImageResource(R.mipmap.bottom_community_s)
            iv_service.setImageResource(R.mipmap.bottom_service_s)
            iv_mall.setImageResource(R.mipmap.bottom_mall_y)
            iv_mine.setImageResource(R.mipmap.bottom_mine_s)
            if (mallFragment == null || ft.show(mallFragment!!) == null) {
                mallFragment = MallFragment.newInstance(Bundle())
                ft.add(R.id.fl, mallFragment!!, "mall")
            }
        } else if (id == 4) {
            iv_home.setImageResource(R.mipmap.bottom_community_s)
            iv_service.setImageResource(R.mipmap.bottom_service_s)
            iv_mall.setImageResource(R.mipmap.bottom_mall_s)
            iv_mine.setImageResource(R.mipmap.bottom_mine_y)
            if (mineFragment == null || ft.show(mineFragment!!) == null) {
                mineFragment = MineFragment.newInstance(Bundle())
                ft.add(R.id.fl, mineFragment!!, "mine")
            }
        }
        // An id other than 0, 1, 3 or 4 leaves all fragments hidden and the icons unchanged, but
        // is still recorded here.
        currentTab = id
        // commitAllowingStateLoss lets a tab switch commit even after the instance state has been
        // saved, at the cost that the change may be lost if the activity is recreated.
        ft.commitAllowingStateLoss()
    }

    fun hideAllFragments(tr: FragmentTransaction) {
        // The null checks skip tabs that were never opened, since only fragments already created
        // can be hidden.
        if (communityFragment != null) {
            tr.hide(communityFragment!!)
        }
        if (mallFragment != null) {
            tr.hide(mallFragment!!)
        }
        if (serviceFragment != null) {
            tr.hide(serviceFragment!!)
        }
        if (mineFragment != null) {
            tr.hide(mineFragment!!)
        }
    }
    override fun closeMvp() {
    }
}
