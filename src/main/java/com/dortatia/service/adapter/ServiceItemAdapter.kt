/*
 * Grid cell adapter for one section's CityService entries, loading appIconUrl into iv through
 * ImageLoader and showing appTitle. The constructor list becomes the adapter's data, which
 * ServiceAdapter reads by position on click.
 */
package com.dortatia.service.adapter

import com.dortatia.common.util.ImageLoader
import app.resource.ids.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.service.module.ServiceItem
import kotlinx.android.synthetic.main.item_community_top.view.*

class ServiceItemAdapter(list: MutableList<ServiceItem.CityService>): BaseQuickAdapter<ServiceItem.CityService,BaseViewHolder>(
        LayoutIds.item_community_top, list){
    override fun convert (
            helper: BaseViewHolder,
            item: ServiceItem.CityService) {
        item.let {
            ImageLoader.loadImage(context,helper.itemView.iv,it.appIconUrl)
            helper.itemView.tv_name.text = it.appTitle
        }
    }
}
