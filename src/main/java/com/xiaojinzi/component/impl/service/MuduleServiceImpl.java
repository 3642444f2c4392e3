/*
 * Supplies empty onCreate and onDestroy defaults for service hosts, so subclasses override only
 * what they register.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import com.xiaojinzi.component.service.IComponentHostService;

public abstract class MuduleServiceImpl implements IComponentHostService {
    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onDestroy() {

    }
}
