// Stand-in for the Banner 1.x library's tap listener (com.youth.banner.listener), which no registry
// here serves: told the position of the picture tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
