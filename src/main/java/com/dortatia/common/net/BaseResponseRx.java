/*
 * Every request chain shares this through compose(), so each caller sees a server failure as an
 * ordinary error.
 */
package com.dortatia.common.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the envelope: code 200 gives its data, any other code its msg as an {@link ApiException};
 * the request runs on the io threads and answers on the main thread.
 */
public class BaseResponseRx {
    public static <T> ObservableTransformer<BaseResponse<T>, T> validateToMain() {
        return upstream -> upstream
                .map(response -> {
                    // Any other code turns into onError with an ApiException that carries the
                    // server's code and msg; ErrorHandler later shows that msg.
                    if (response.code != PlatformConverterFactory.STATE_SUCC) {
                        throw new ApiException(response.code, response.msg);
                    }
                    return response.data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
