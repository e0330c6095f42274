/*
 * Shows the notification settings screen and connects it to a NotificationPresenter. The
 * presenter, navigator, preview menu and two input sources are created lazily on first use.
 * onCreate binds the presenter, then subscribes five NotificationConsumer modes: the theme colour,
 * wake and preview preferences, and the wake-row clicks and preview-menu selections. Each
 * subscription is tied to the activity lifecycle. The presenter sends back NotificationViewState,
 * and render writes it into the views and moves the preview menu's check mark.
 */
package com.ls.notes.feature.notification;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.uber.autodispose.ObservableSubscribeProxy;

import com.ls.notes.common.widget.LsPreferenceView;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.common.widget.switchview.SwitchView;
import com.soha.notes.notebook.R;

import app.ui.AdapterHolder;
import app.ui.MenuAdapter;
import app.ui.MenuItem;
import app.ui.ThemedActivity;
import app.view.click.ViewClickObservable;

import com.jakewharton.rxbinding2.internal.AnyToUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import notifications.NotificationClickListener;
import notifications.NotificationConsumer;
import notifications.NotificationPresenter;
import notifications.NotificationView;
import notifications.NotificationViewState;

import app.prefs.AppPreferences;

import dialog.AutoDisposeUtil;

public final class NotificationActivity extends ThemedActivity implements NotificationView {

  public final Lazy presenter;
  public final Lazy navigator;
  public final Lazy previewMenu;
  public final Lazy wakeScreenSource;
  public final Lazy previewSource;

  public NotificationActivity() {
    ViewModelStoreLazy viewModelStoreLazy = new ViewModelStoreLazy(this);
    // Supplies the activity's ViewModelStore as the owner, so the presenter is stored there. The
    // lazy uses no locking.
    presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresenterLazy(this, null, viewModelStoreLazy, null));
    this.navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorLazy(this, null, null));
    this.previewMenu = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreviewMenuLazy(this, null, null));
    // The initializer calls findViewById, so this value must not be read before setContentView.
    this.wakeScreenSource = LazyKt.lazy(new WakeScreenSourceInit());
    this.previewSource = LazyKt.lazy(new PreviewSourceInit());
  }

  public final AdapterHolder getPreviewMenu() {
    return (AdapterHolder) previewMenu.getValue();
  }

  @Override public Observable<Unit> getWakeScreenSource() {
    return (Observable<Unit>) wakeScreenSource.getValue();
  }

  @Override public Observable<Integer> getPreviewSource() {
    return (Observable<Integer>) previewSource.getValue();
  }

  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_notification);
    NotificationPresenter notificationPresenter = (NotificationPresenter) presenter.getValue();
    // The view is bound before the subscriptions below, which feed events to this presenter.
    notificationPresenter.bindView(this);
    Observable<Integer> themeColorObservable =
        notificationPresenter.prefs.themeColor.asObservable();
    ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
        themeColorObservable,
        "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(
        new NotificationConsumer(notificationPresenter, 0));
    Observable<Boolean> wakeScreenObservable =
        AppPreferences.wakePreference(notificationPresenter.prefs, 0L, 1).asObservable();
    ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
        wakeScreenObservable,
        "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(
        new NotificationConsumer(notificationPresenter, 1));
    Observable<Integer> previewObservable =
        notificationPresenter.prefs.notificationPreview.asObservable();
    ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
        previewObservable,
        "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(
        new NotificationConsumer(notificationPresenter, 2));
    // This is the first read of the source, so the click observable for the wake row is built
    // here, after the layout exists.
    Observable wakeScreenSourceObservable = getWakeScreenSource();
    ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
        wakeScreenSourceObservable,
        "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(
        new NotificationConsumer(notificationPresenter, 3));
    Observable previewSourceObservable = getPreviewSource();
    ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
        previewSourceObservable,
        "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(
        new NotificationConsumer(notificationPresenter, 4));
    ((Toolbar) findViewById(R.id.toolbar)).setTitle(getString(R.string.notification));
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
    AdapterHolder previewMenu = getPreviewMenu();
    // tag holds the menu's title text.
    previewMenu.tag = previewMenu.context.getString(R.string.notification_preview_title);
    MenuAdapter menuAdapter = getPreviewMenu().adapter;
    String[] titles = menuAdapter.context.getResources().getStringArray(R.array.notification_preview_options);
    final int count = titles.length;
    ArrayList<MenuItem> list = new ArrayList<>(count);
    int i = 0;
    int index = 0;
    // The ID of each item equals its position in the string array, so three titles give IDs 0, 1
    // and 2. That lets render index the same array by previewIndex and match the IDs against it.
    for (int length = titles.length; i < length; length = length) {
      String title = titles[i];
      i++;
      list.add(new MenuItem(title, index++));
    }
    menuAdapter.setItems(new ArrayList<>(list));
    ((LsPreferenceView) findViewById(R.id.notificationManager))
        .setOnClickListener(new NotificationClickListener(this, 0));
    ((LsPreferenceView) findViewById(R.id.notificationPreview))
        .setOnClickListener(new NotificationClickListener(this, 1));
  }

  @Override public void onBackPressed() {
    finish();
  }

  @Override public boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }
    return true;
  }

  @Override public void render(Object state) {
    // previewIndex must be a valid index into notification_preview_options, or the summary lookup
    // throws.
    NotificationViewState notificationViewState = (NotificationViewState) state;
    ((LsTextView) findViewById(R.id.titleNotification)).setTextColor(
        notificationViewState.themeColor);
    ((SwitchView) ((LsPreferenceView) findViewById(R.id.notificationWakeScreen))
        .findViewById(R.id.switchView)).setChecked(
        notificationViewState.wakeScreen);
    ((LsPreferenceView) findViewById(
        R.id.notificationPreview)).setSummary(
        getResources().getStringArray(R.array.notification_preview_options)[
            notificationViewState.previewIndex]);
    MenuAdapter menuAdapter = getPreviewMenu().adapter;
    Integer selectedPreview = notificationViewState.previewIndex;
    // Position of the previously checked item, or -1
    int oldPosition = 0;
    Iterable<MenuItem> items = menuAdapter.items;
    ArrayList actionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator<MenuItem> itemIterator = items.iterator();
    while (itemIterator.hasNext()) {
      actionIds.add(Integer.valueOf(itemIterator.next().actionId));
    }
    // oldPosition stays -1 when no item is checked (checkedId is null) or when no id matches it.
    Iterator idIterator = actionIds.iterator();
    while (true) {
      if (!idIterator.hasNext()) {
        oldPosition = -1;
        break;
      }
      int actionId = ((Number) idIterator.next()).intValue();
      Integer checkedId = menuAdapter.checkedId;
      if (checkedId != null && actionId == checkedId.intValue()) {
        break;
      }
      oldPosition++;
    }
    Iterable<MenuItem> menuItems = menuAdapter.items;
    ArrayList<Number> newIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
    Iterator<MenuItem> menuItemIterator = menuItems.iterator();
    while (menuItemIterator.hasNext()) {
      newIds.add(Integer.valueOf(menuItemIterator.next().actionId));
    }
    // Position of the newly selected item, or -1
    int newPosition = -1;
    int position = 0;
    for (Number number : newIds) {
      if (selectedPreview != null && number.intValue() == selectedPreview.intValue()) {
        newPosition = position;
        break;
      }
      position++;
    }
    // checkedId is updated before the two rows are notified, so the rebound rows read the new
    // value. Both the old and the new row are refreshed, which clears one check and draws the
    // other.
    menuAdapter.checkedId = selectedPreview;
    menuAdapter.notifyItemChanged(oldPosition);
    menuAdapter.notifyItemChanged(newPosition);
  }

  private final class WakeScreenSourceInit extends Lambda implements Function0 {

    WakeScreenSourceInit() {
      super(0);
    }

    @Override
    public Object invoke() {
      LsPreferenceView lsPreferenceView =
          (LsPreferenceView) NotificationActivity.this.findViewById(R.id.notificationWakeScreen);
      // Each click on the wake-screen row becomes a Unit event. The presenter only needs the fact
      // that a click happened.
      return new ViewClickObservable(lsPreferenceView).map(AnyToUnit.INSTANCE);
    }
  }

  private final class PreviewSourceInit extends Lambda implements Function0 {

    PreviewSourceInit() {
      super(0);
    }

    @Override
    public Object invoke() {
      AdapterHolder previewMenu = NotificationActivity.this.getPreviewMenu();
      // Emits the action ID of the preview option the user picks, which is also its index in the
      // options array.
      return previewMenu.adapter.selection;
    }
  }
}
