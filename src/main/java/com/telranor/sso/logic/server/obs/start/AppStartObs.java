/*
 * Runs the startup chain when its lifecycle owner reaches onCreate. It gets the organization (from
 * the global holder, or else from the network), stores it in the global holder, then builds and
 * applies the organization's fonts, and reports the outcome through the callback on the main
 * thread. The subscription is held in one CompositeDisposable, which is disposed in onDestroy,
 * after which the observer removes itself. The constructor also replaces the process-wide RxJava
 * error handler, so creating an instance changes how undeliverable errors are handled everywhere.
 */
package com.telranor.sso.logic.server.obs.start;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Organization;
import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.aws.AwsNonAuthService;
import com.telranor.sso.utils.font.AppFont;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AppStartObs {

    /**
     * At most one of these is called per start, always on the main thread; neither is called if
     * the owner is destroyed before the chain finishes.
     */
    public interface AppStartCallback {
        void onSuccess();

        void onFailed(Throwable e);
    }

    private final AppApplication application;  // Ссылка на ваше Application
    private final AppStartCallback callback;
    /**
     * Once disposed, adding to it disposes the new subscription immediately, so calling start
     * again on this instance after destroy does nothing useful.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Конструктор, принимающий Application и колбэк
     *
     * @param application Экземпляр AppApplication для доступа к контексту и другим ресурсам
     * @param callback    Колбэк для обработки результата инициализации
     */
    public AppStartObs(AppApplication application, AppStartCallback callback) {
        this.application = application;
        this.callback = callback;

        // Глобальный обработчик ошибок Rx
        RxJavaPlugins.setErrorHandler(e -> {
            LogUtils.e(e);
        });
    }

    public final void start(LifecycleOwner lifecycleOwner) {
        // A newly added observer is brought up to the owner's current state, so onCreate still
        // fires if the owner is already created; an owner that is already destroyed never starts
        // the chain.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                LogUtils.i("AppStartObs", "Starting organization initialization.");
                // Выполняем инициализацию
                compositeDisposable.add(
                        initDownloadOrganization()  // Получение организации
                                .subscribeOn(Schedulers.io())  // Выполнение на IO-потоке
                                .observeOn(AndroidSchedulers.mainThread())  // Возврат на главный поток для обработки UI-колбэков
                                .flatMapCompletable(AppStartObs.this::initSaveOrganization)  // Сохранение организации после получения на главном потоке
                                .andThen(initOrganizationFonts())  // Применение шрифтов после сохранения (на IO-потоке)
                                .observeOn(AndroidSchedulers.mainThread())  // Возврат на главный поток для вызова callback
                                .subscribe(
                                        () -> {
                                            LogUtils.i("AppStartObs", "Initialization process completed successfully.");
                                            callback.onSuccess();
                                        },
                                        throwable -> {
                                            LogUtils.e("AppStartObs", "Initialization process failed: " + throwable.getMessage());
                                            callback.onFailed(throwable);
                                        }
                                ));
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Очистка при уничтожении LifecycleOwner
                if (!compositeDisposable.isDisposed())
                    compositeDisposable.dispose();  // Отменяем подписки, чтобы предотвратить утечки памяти
                // Removing the observer leaves the lifecycle with no reference to this instance.
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * An organization already held globally is reused as is, without a request; only a null
     * triggers the network fetch.
     */
    private Single<Organization> initDownloadOrganization() {
        Organization organization = GlobalOrganization.getInstance().getOrganization();
        if (organization == null) {
            return getOrganizationObserver()
                    .doOnSuccess(organization1 ->
                            LogUtils.i("AppStartObs", "Organization fetched successfully."))
                    .doOnError(throwable ->
                            LogUtils.e("AppStartObs", "Organization fetched error: " + throwable.getMessage()));
        }
        LogUtils.i("AppStartObs", "Organization already exist.");
        return Single.just(organization);
    }

    /**
     * Completes only when the holder invokes the save callback; if it never does, the chain stays
     * pending and neither callback method runs. A null organization becomes an error routed to
     * onFailed.
     */
    private Completable initSaveOrganization(Organization organization) {
        return Completable.create(emitter -> {
            if (organization != null) {
                // Сохраняем организацию
                GlobalOrganization.getInstance().setOrganization(organization, () -> {
                    LogUtils.i("AppStartObs", "Organization saved successfully on the main thread.");
                    emitter.onComplete();
                });
            } else {
                LogUtils.e("AppStartObs", "Organization is null. Cannot save.");
                emitter.onError(new Exception("Organization is null. Cannot save."));
            }
        });
    }

    private Completable initOrganizationFonts() {
        return Completable.fromAction(() -> {
                    // The font list is read from the global holder when this action runs, which is
                    // after the save has completed.
                    AppFont appFont = new AppFont(application, GlobalOrganization.getInstance().getFonts());
                    appFont.apply();
                    LogUtils.i("AppStartObs", "Organization fonts initialization completed successfully.");
                })
                .subscribeOn(Schedulers.io());  // Перемещаем работу с шрифтами на IO-поток
    }

    // Получение данных организации на IO потоке
    private Single<Organization> getOrganizationObserver() {
        // organizationGet returns its result directly, so the request runs on whichever thread
        // subscribes; the caller chooses IO with subscribeOn.
        return Single.create(emitter -> { // Не указываем здесь потоки
            // The identity id and locale code are read each time this Single is subscribed, not
            // when it is built.
            Organization organization = AwsNonAuthService.getInstance().getBFanApiClient().organizationGet(
                    "parisfc",
                    AwsNonAuthService.getInstance().getIdentityId(),
                    AppLocale.getInstance().getLocaleCode(),
                    ""
            );
            // Single cannot emit null, so a null response is turned into an error; exceptions
            // thrown by the call are routed to onError by Single.create.
            if (organization != null)
                emitter.onSuccess(organization);
            else
                emitter.onError(new Exception("Failed to fetch organization."));
        });
    }
}
