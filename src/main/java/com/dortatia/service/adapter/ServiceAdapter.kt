/*
 * Renders one section per ServiceItem: its cityTypeName as the title, above a four-column grid of
 * its cityServices drawn by ServiceItemAdapter. A tap in the grid routes by type. Type 1 opens url
 * in a web view of type 2. Type 2 opens the sub-item page when hasSub is 1, and otherwise a type 3
 * web view with everbrightProId. Any other type does nothing.
 */
package com.dortatia.service.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.resource.ids.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.routermodule.api.ServiceApi
import com.dortatia.service.module.ServiceItem
import com.xiaojinzi.component.impl.Router
import kotlinx.android.synthetic.main.item_service.view.*

class ServiceAdapter: BaseQuickAdapter<ServiceItem, BaseViewHolder>(
        LayoutIds.item_service) {
    override fun convert (
            helper: BaseViewHolder,
            item: ServiceItem) {
        helper.itemView.tv_title.text = item.cityTypeName
        // A new inner adapter, holding a fresh mutable copy of cityServices, is built on every
        // bind, so a recycled row never keeps the previous section's grid.
        val adapter = ServiceItemAdapter(item.cityServices.toMutableList())
        helper.itemView.gv.run {
            layoutManager = GridLayoutManager(this.context,4)
            this.adapter = adapter
        }
        // context is this outer adapter's context, and it is used for every route below.
        adapter.setOnItemClickListener { _, _, position ->
            val cityService = adapter.data[position]
            if (cityService.type == 1) {//1，H5服务
                Router.withApi(ServiceApi::class.java)
                        .goToWebView(context, 2, cityService.appTitle, cityService.url).subscribe()
            } else if (cityService.type == 2) {
                if (cityService.hasSub == 1) {
                    Router.withApi(ServiceApi::class.java).goToGDitem(context,cityService.appTitle,cityService.cityServiceId).subscribe()
                } else {
                    Router.withApi(ServiceApi::class.java)
                            .goToWebView(context, 3, cityService.appTitle, cityService.everbrightProId).subscribe()
                }
            }
        }
    }
}
