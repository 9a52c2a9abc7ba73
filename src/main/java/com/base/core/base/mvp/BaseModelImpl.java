/*
 * Base model that turns wrapped API responses into plain data streams and tracks every
 * subscription it starts. subscribeResponse unwraps each response, runs the work on the injected
 * executor, delivers results on the main thread and adds the subscription to the shared container.
 * release disposes that container and activate swaps in a fresh one. Helpers build JSON bodies and
 * multipart file parts.
 */
package com.base.core.base.mvp;

import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model只关注数据存取，而不关注View层的变化
 */
public class BaseModelImpl<API> implements BaseModel {

    @Inject
    protected API api;

    @Inject
    protected UserSession cache;

    @Inject
    protected TaskExecutor threadConfig;

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it at once, so activate must
     * run before new requests that follow a release.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    protected BaseModelImpl() {
    }

    protected <T> void subscribeResponse(Observable<ResponseBean<T>> upstream, HandlerObserver<T> handlerObserver) {
        Preconditions.checkNotNull(upstream);
        Preconditions.checkNotNull(handlerObserver);

        // Example: a failed response reaches the observer as onError with an ApiException. Success
        // with data emits that data once, and success with null data completes with no onNext.
        Observable<T> observable = upstream.flatMap(BaseModelImpl::unwrapResponse);
        observable = observable
                .subscribeOn(Schedulers.from(threadConfig))
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = observable.subscribeWith(handlerObserver);
        addDisposable(disposable);
    }

    private static <T> ObservableSource<T> unwrapResponse(ResponseBean<T> response) throws Exception {
        if(!response.isSuccess()){
            throw new ApiException(response.code, response.msg);
        }else if(response.data != null){
            return Observable.just(response.data);
        }
        return Observable.empty();
    }

    @Override
    public void activate() {
        // Replaces only a disposed container, so calling activate twice keeps live subscriptions.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void release() {
        // 取消所有注册
        disposables.dispose();
    }

    /**
     * 将Observable得到的Disposable加入管理容器CompositeDisposable
     */
    protected void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }

    /**
     * Keys and values pair by index. Example: keys {"id","tags"} with values 5 and a list give
     * {"id":5,"tags":[...]}, with the list converted through Gson. A null value falls through to
     * Gson and becomes JSON null.
     */
    protected JsonObject buildParams(String[] keys, Object... values) {
        if (keys.length != values.length) {
            throw new IllegalArgumentException("参数的key和value必须一一对应");
        }
        Gson gson = new GsonBuilder()
                .setLenient()// json宽松
                .create();
        JsonObject jsonObject = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            if (values[i] instanceof String) {
                jsonObject.addProperty(keys[i], (String) values[i]);
            } else if (values[i] instanceof Number) {
                jsonObject.addProperty(keys[i], (Number) values[i]);
            } else if (values[i] instanceof Boolean) {
                jsonObject.addProperty(keys[i], (Boolean) values[i]);
            } else if (values[i] instanceof Character) {
                jsonObject.addProperty(keys[i], (Character) values[i]);
            } else {
                jsonObject.add(keys[i], gson.toJsonTree(values[i]));
            }
        }
        return jsonObject;
    }

    protected MultipartBody.Part buildFilePart(String path) {

        // 创建 RequestBody，用于封装文件
        File file = new File(path);
        // The form field is named "file" and carries the file's own name; the file is read only
        // when the request body is written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part 的 partName 为 file
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

}
