/*
 * Drives the main notes screen: a two-column staggered grid of notes with a multi-select edit
 * mode, a pop-up menu, and rating, feature and notification dialogs. Collaborators come from Koin
 * through Lazy fields. After setContentView and binding to the MainPresenter view model, onCreate
 * wires click, selection and preference streams into handler objects, each scoped to the activity
 * lifecycle through AutoDispose. The MainView methods update the grid, title, control bar and
 * menu. Edit state is held in two flags, isEditing here and the adapter's editMode, and the menu
 * list is edited in place to match them.
 */
package com.ls.notes.feature.main;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import animator.InterpolatingItemAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ls.notes.common.ConfigApp;
import com.ls.notes.common.widget.LsMenuView;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.common.widget.ripple.LsRippleRelativeView;
import com.soha.notes.notebook.R.id;
import com.soha.notes.notebook.R.layout;
import com.soha.notes.notebook.R.string;
import com.soha.notes.notebook.R.style;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Lambda;

import app.ui.ClickHandler;
import app.ui.ScopeHelper;
import app.ui.ThemedActivity;
import app.scheduler.TaskScheduler;
import app.view.click.ViewClickObservable;

import com.jakewharton.rxbinding2.internal.AnyToUnit;

import app.convert.ValueMapper;
import app.convert.RowMapper;

import dialog.DialogDependencies;
import dialog.DialogActionListener;
import dialog.FeatureDialog;
import dialog.NavigatorPrefs;
import dialog.RatingPreviewListener;

import app.ui.edge.BounceEdgeEffectFactory;

import app.main.BindViewCoroutine;
import app.main.MainClickListener;
import app.main.MainHandler;
import app.main.MainPresenter;
import app.main.MainView;
import app.main.MainState;
import app.main.MenuItemFilter;
import app.main.NoteListHandler;
import app.main.SelectionHandler;
import app.main.ViewActionHandler;

import notelist.NotesAdapter;

import app.service.NotificationSink;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import navigation.Navigator;
import app.prefs.AppPreferences;

import util.EmptyStateObserver;
import app.ui.ViewUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends ThemedActivity implements MainView {
   /**
    * True while the menu's first entry is cancel_edit rather than edit. Only setItemsChecked and
    * toggleEditMode set or clear it, and it is kept apart from the adapter's editMode, so the two
    * can disagree: selectAll, exitEditMode, clearSelection and onBackPressed change only the
    * adapter's flag.
    */
   public boolean isEditing;
   /**
    * Created with LazyThreadSafetyMode.NONE, so it has no locking; its first read happens in
    * onCreate on the main thread and any other read must stay on that thread.
    */
   public final Lazy presenter;
   /**
    * These Koin-backed fields use synchronized Lazies, so each lookup runs once, on first read.
    * Despite their names, ratingHelper holds DialogDependencies, notificationHelper holds
    * NavigatorPrefs and notificationChecker holds NotificationSink.
    */
   public final Lazy edgeEffectFactory;
   public final Lazy config;
   public final Lazy navigator;
   public final Lazy ratingHelper;
   public final Lazy featureDialog;
   public final Lazy notificationHelper;
   public final Lazy notificationChecker;
   /**
    * Built on first read by NotesAdapterProvider; noteIds and most MainView methods go through
    * getAdapter, so whichever runs first creates it.
    */
   public final Lazy adapter;
   /**
    * The adapter's selectedIdsSubject; every stream in onCreate that pairs clicks with the current
    * selection reads from it.
    */
   public final Lazy noteIds;
   /**
    * The delete and pin click streams call findViewById when first read, so that first read must
    * come after setContentView, as it does in onCreate.
    */
   public final Lazy deleteClicks;
   public final Lazy pinClicks;
   /**
    * PublishSubjects deliver only to current subscribers, so anything emitted before onCreate
    * subscribes the debounced pipelines is lost.
    */
   public final Subject<Unit> editSubject;
   public final Subject<Unit> settingSubject;
   public final Subject<Unit> moreAppsSubject;
   public final Subject<Unit> backupSubject;
   public final Lazy checkboxClicks;
   /**
    * Intent extras are read once; a missing extra becomes an empty string, so onCreate can test
    * length alone.
    */
   public final Lazy version;
   public final Lazy feature;
   /**
    * A single mutable ArrayList shared by the menu view, setItemsChecked and toggleEditMode. It
    * starts as edit, setting, backup_and_restore and is edited in place, never replaced.
    */
   public final Lazy menuItems;

   public MainActivity() {
      // The store provider is handed to PresenterProvider, so the presenter is kept in this
      // activity's ViewModelStore.
      ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
      this.presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PresenterProvider(this, null, storeProvider, null));
      this.edgeEffectFactory = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EdgeEffectFactoryProvider(this, null, null));
      this.config = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigProvider(this, null, null));
      this.navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorProvider(this, null, null));
      this.ratingHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DialogDependenciesProvider(this, null, null));
      this.featureDialog = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureDialogProvider(this, null, null));
      this.notificationHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorPrefsProvider(this, null, null));
      this.notificationChecker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationSinkProvider(this, null, null));
      // The local classes below capture MainActivity.this, and super(0) gives each one arity zero
      // as a Kotlin Function0. They are passed to LazyKt.lazy without a mode, which uses the
      // synchronized default.
      final class NotesAdapterProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            MainActivity activity = MainActivity.this;
            return new NotesAdapter(activity, activity.getAppPrefs());
         }

         public NotesAdapterProvider() {
            super(0);
         }
      }

      this.adapter = LazyKt.lazy(new NotesAdapterProvider());
      final class NoteIdsProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Reading this forces the adapter to be created, through getAdapter.
            return MainActivity.this.getAdapter().selectedIdsSubject;
         }

         public NoteIdsProvider() {
            super(0);
         }
      }

      this.noteIds = LazyKt.lazy(new NoteIdsProvider());
      final class DeleteViewWrapper extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            TextView view = (TextView) MainActivity.this.findViewById(id.textDelete);
            return new ViewClickObservable(view).map(AnyToUnit.INSTANCE);
         }

         public DeleteViewWrapper() {
            super(0);
         }
      }

      this.deleteClicks = LazyKt.lazy(new DeleteViewWrapper());
      final class PinViewWrapper extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            TextView view = (TextView) MainActivity.this.findViewById(id.textPin);
            return new ViewClickObservable(view).map(AnyToUnit.INSTANCE);
         }

         public PinViewWrapper() {
            super(0);
         }
      }

      this.pinClicks = LazyKt.lazy(new PinViewWrapper());
      this.editSubject = PublishSubject.create();
      this.settingSubject = PublishSubject.create();
      this.moreAppsSubject = PublishSubject.create();
      this.backupSubject = PublishSubject.create();
      final class CheckboxViewWrapper extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // This has the same precondition of being read only after setContentView. It watches
            // viewCheckbox, which is a different view from the CheckBox id.checkbox toggled in
            // setItemsChecked.
            View view = MainActivity.this.findViewById(id.viewCheckbox);
            return new ViewClickObservable(view).map(AnyToUnit.INSTANCE);
         }

         public CheckboxViewWrapper() {
            super(0);
         }
      }

      this.checkboxClicks = LazyKt.lazy(new CheckboxViewWrapper());
      final class VersionExtraProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            String extra = MainActivity.this.getIntent().getStringExtra("version");
            return extra == null ? "" : extra;
         }

         public VersionExtraProvider() {
            super(0);
         }
      }

      this.version = LazyKt.lazy(new VersionExtraProvider());
      final class FeatureExtraProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            String extra = MainActivity.this.getIntent().getStringExtra("feature");
            return extra == null ? "" : extra;
         }

         public FeatureExtraProvider() {
            super(0);
         }
      }

      this.feature = LazyKt.lazy(new FeatureExtraProvider());
      final class MenuItemsProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Order matters: index 0 holds the edit or cancel_edit entry, which setItemsChecked
            // and toggleEditMode replace by inserting at index 0.
            return CollectionsKt.arrayListOf(new String[]{MainActivity.this.getString(string.edit),
                  MainActivity.this.getString(string.setting),
                  MainActivity.this.getString(string.backup_and_restore)});
         }

         public MenuItemsProvider() {
            super(0);
         }
      }

      this.menuItems = LazyKt.lazy(new MenuItemsProvider());
   }

   @Override
   public void selectAll(List<Long> ids) {
      // Enters edit mode and replaces the selection with ids. The adapter's own selectedIds list,
      // not a copy, is then pushed through selectedIdsSubject, so every noteIds subscriber sees
      // it, and all rows are redrawn. isEditing and the menu are not touched here.
      this.getAdapter().editMode = true;
      this.getAdapter().selectedIds.clear();
      this.getAdapter().selectedIds.addAll(ids);
      this.getAdapter().selectedIdsSubject.onNext(this.getAdapter().selectedIds);
      this.getAdapter().notifyDataSetChanged();
   }

   @Override
   public void exitEditMode() {
      // Leaves adapter edit mode and drops the selection. Unlike toggleEditMode, it leaves
      // isEditing, the menu, and the checkbox and search visibility as they are.
      this.getAdapter().editMode = false;
      this.getAdapter().clearSelection();
   }

   /**
    * Throws ClassCastException for anything other than a MainState. The fab and its shadow get
    * the same tint so they stay matched.
    */
   @Override
   public void render(MainState state) {
      MainState viewState = state;
      AppCompatImageView fab = (AppCompatImageView) this.findViewById(id.fab);
      ViewUtilsKt.setImageTint(fab, viewState.themeColor);
      AppCompatImageView fabShadow = (AppCompatImageView) this.findViewById(id.fabShadow);
      ViewUtilsKt.setImageTint(fabShadow, viewState.themeColor);
      // A fresh ArrayList is handed over so the adapter does not share the list held by the state.
      this.getAdapter().setNotes(new ArrayList<>(viewState.notes));
   }

   @Override
   public void clearSelection() {
      // Drops the selection but keeps adapter edit mode on, the opposite of exitEditMode, which
      // turns it off.
      this.getAdapter().editMode = true;
      this.getAdapter().clearSelection();
   }

   @Override
   public void onBackPressed() {
      // Checks run in priority order: an open menu is hidden, then edit mode is left, then the
      // rating dialog is offered while the rateDialog preference is false. The activity finishes
      // only when none of these applies, so with rateDialog false each top-level press shows the
      // dialog again.
      if (((LsMenuView) this.findViewById(id.menuView)).showing) {
         ((LsMenuView) this.findViewById(id.menuView)).hideMenu();
      } else if (this.getAdapter().editMode) {
         this.getAdapter().editMode = false;
         this.getAdapter().clearSelection();
      } else if (!(Boolean) this.getAppPrefs().rateDialog.get()) {
         DialogDependencies dependencies = (DialogDependencies) this.ratingHelper.getValue();
         Object nightMode = dependencies.prefs.isNightMode.get();
         // The dialog theme follows the night-mode preference held by DialogDependencies.
         int theme = ((Boolean) nightMode).booleanValue() ? style.Dialog_Dark : style.Dialog;
         Dialog dialog = new Dialog(this, theme);
         // requestWindowFeature must come before setContentView on a Dialog. The window then gets
         // a transparent background and full width with wrap-content height, each step guarded
         // because getWindow can return null.
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }

         window = dialog.getWindow();
         if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         }

         dialog.setCancelable(true);
         // Content is set before the views are looked up, since findViewById on the dialog needs
         // the inflated layout. Cancel gets a ClickHandler built with this activity, and submit
         // gets one built with the dependencies.
         dialog.setContentView(layout.dialog_rating);
         ((AppCompatRatingBar) dialog.findViewById(id.ratingBar))
            .setOnTouchListener(new RatingPreviewListener(dialog));
         ((LsRippleRelativeView) dialog.findViewById(id.cancel))
            .setOnClickListener(new ClickHandler(dialog, this));
         ((LsRippleRelativeView) dialog.findViewById(id.submit))
            .setOnClickListener(new ClickHandler(dialog, dependencies));
         dialog.show();
      } else {
         this.finish();
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Must precede every lazy that calls findViewById (the delete, pin and checkbox clicks) and
      // all view lookups below.
      this.setContentView(layout.activity_main);
      // This is the first read of the presenter Lazy; the presenter is bound to this view before
      // any stream feeding it is subscribed.
      MainPresenter mainPresenter = (MainPresenter) this.presenter.getValue();
      mainPresenter.bind(this);
      // Runs BindViewCoroutine in the lifecycle's coroutine scope, so it is cancelled when the
      // lifecycle is destroyed.
      BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindViewCoroutine(mainPresenter, null));
      // Theme-colour and night-mode preference streams go to NoteListHandler with selectors 0 and
      // 5. Each collectWith call here is given an AutoDispose lifecycle scope provider for this
      // activity.
      Observable themeColors = mainPresenter.prefs.themeColor.asObservable();
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), themeColors,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new NoteListHandler(mainPresenter, 0));
      Observable nightModes = mainPresenter.prefs.isNightMode.asObservable();
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), nightModes,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new NoteListHandler(mainPresenter, 5));
      // The selection stream has two subscribers, SelectionHandler selectors 1 and 2, and each
      // gets every emitted id list.
      Observable<List<Long>> selectedIds = this.getNoteIds();
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), selectedIds,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new SelectionHandler(mainPresenter, this, 1));
      Observable<List<Long>> currentIds = this.getNoteIds();
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), currentIds,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new SelectionHandler(mainPresenter, this, 2));
      // withLatestFrom pairs each delete tap with the most recent id list. A tap before noteIds
      // has emitted anything is dropped, so tapping delete before any selection event produces
      // nothing. NoteListHandler 6 runs on each pair in doOnNext before ViewActionHandler 1
      // receives it.
      Observable<Unit> deleteTaps = this.getDeleteClicks();
      Observable<List<Long>> deleteIds = this.getNoteIds();
      ValueMapper deleteCombiner = ValueMapper.PASS_IDS;
      // This is the same null check that RxJava applies to withLatestFrom's argument, made before
      // the call.
      Objects.requireNonNull(deleteIds, "other is null");
      Observable deletions = deleteTaps.withLatestFrom(deleteIds, deleteCombiner).doOnNext(new NoteListHandler(mainPresenter, 6));
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), deletions,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new ViewActionHandler(this, 1));
      // Pin taps follow the delete pattern, with RowMapper combining, then NoteListHandler 7 and
      // ViewActionHandler 2 handling.
      Observable<Unit> pinTaps = this.getPinClicks();
      Observable<List<Long>> pinIds = this.getNoteIds();
      RowMapper pinCombiner = RowMapper.PASS_IDS;
      Objects.requireNonNull(pinIds, "other is null");
      Observable pins = pinTaps.withLatestFrom(pinIds, pinCombiner).doOnNext(new NoteListHandler(mainPresenter, 7));
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), pins,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new ViewActionHandler(this, 2));
      // debounce emits only the last event of a burst, once 300 ms pass with no newer one: taps at
      // 0 ms and 200 ms yield one event at about 500 ms. Events are then observed and subscribed
      // on TaskScheduler's scheduler.
      Observable edits = this.editSubject;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // The same 300 ms value is used for the edit, setting, moreApps and backup subjects; change
      // them together.
      Observable editEvents = edits.debounce(300L, unit).observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), editEvents,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new ViewActionHandler(this, 0));
      // Settings, more-apps and backup requests go to NoteListHandler 1, 2 and 3; only edit
      // requests go to ViewActionHandler 0 on this activity.
      Observable<Unit> settingEvents = this.settingSubject.debounce(300L, unit).observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), settingEvents,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new NoteListHandler(mainPresenter, 1));
      Observable<Unit> moreAppsEvents = this.moreAppsSubject.debounce(300L, unit).observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), moreAppsEvents,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new NoteListHandler(mainPresenter, 2));
      Observable<Unit> backupEvents = this.backupSubject.debounce(300L, unit).observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), backupEvents,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new NoteListHandler(mainPresenter, 3));
      // Here the combiner itself is NoteListHandler 4. It turns each checkbox tap plus the latest
      // ids into the value SelectionHandler receives, and taps made before any id list arrives are
      // dropped.
      Observable<Unit> checkboxTaps = this.getCheckboxClicks();
      Observable<List<Long>> checkboxIds = this.getNoteIds();
      NoteListHandler checkboxCombiner = new NoteListHandler(mainPresenter, 4);
      Objects.requireNonNull(checkboxIds, "other is null");
      Observable checks = checkboxTaps.withLatestFrom(checkboxIds, checkboxCombiner);
      // This stream is scoped with the same lifecycle provider through as() rather than
      // ScopeHelper.collectWith.
      Object checksProxy = checks.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
      ((ObservableSubscribeProxy) checksProxy).subscribe(new SelectionHandler(this, mainPresenter));
      // A pending feature announcement takes precedence over the notification prompt.
      dialogs: {
         // The configured announcement shows only when the config enables it and the featureShown
         // preference for featureVersion is still false.
         if (this.getConfig().featureEnabled
               && !(Boolean) this.getAppPrefs().featureShown(this.getConfig().featureVersion).get()) {
            ((FeatureDialog) this.featureDialog.getValue()).show(this, this.getConfig().featureVersion, this.getConfig().featureName);
         } else {
            // Otherwise, if the version and feature intent extras are both non-empty, that feature
            // dialog is shown and the block is left, skipping the notification check. If either
            // extra is empty, for example version set but feature empty, control falls through to
            // the notification check.
            String versionExtra = (String) this.version.getValue();
            if (versionExtra.length() > 0) {
               String featureExtra = (String) this.feature.getValue();
               if (featureExtra.length() > 0) {
                  FeatureDialog launcher = (FeatureDialog) this.featureDialog.getValue();
                  launcher.show(this, (String) this.version.getValue(), (String) this.feature.getValue());
                  break dialogs;
               }
            }

            // The notification prompt is built like the rating dialog, but only when notifications
            // are reported disabled. Later gets a DialogActionListener, and allow gets a
            // ClickHandler built with the NavigatorPrefs.
            if (!((NotificationSink) this.notificationChecker.getValue()).areNotificationsEnabled()) {
               NavigatorPrefs helper = (NavigatorPrefs) this.notificationHelper.getValue();
               Object nightMode = helper.prefs.isNightMode.get();
               int theme = ((Boolean) nightMode).booleanValue() ? style.Dialog_Dark : style.Dialog;
               Dialog dialog = new Dialog(this, theme);
               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               Window window = dialog.getWindow();
               if (window != null) {
                  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               }

               window = dialog.getWindow();
               if (window != null) {
                  window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
               }

               dialog.setCancelable(true);
               dialog.setContentView(layout.dialog_notification);
               ((LsRippleRelativeView) dialog.findViewById(id.later))
                  .setOnClickListener(new DialogActionListener(dialog));
               ((LsTextView) dialog.findViewById(id.textAllow))
                  .setOnClickListener(new ClickHandler(helper, dialog));
               dialog.show();
            }
         }
      }

      // Stores the current epoch milliseconds as lastOpened on every onCreate, including
      // re-creation after a configuration change.
      com.f2prateek.rx.preferences2.Preference<Long> lastOpened = this.getAppPrefs().lastOpened;
      Long now = System.currentTimeMillis();
      lastOpened.set(now);
      RecyclerView notesList = (RecyclerView) this.findViewById(id.notes);
      NotesAdapter notesAdapter = this.getAdapter();
      RecyclerView observedList = (RecyclerView) this.findViewById(id.notes);
      // The empty-state observer watches the list at id.notes, looked up a second time here. It
      // and the empty view are attached before the adapter is set on the list.
      EmptyStateObserver emptyStateObserver = new EmptyStateObserver(observedList);
      notesAdapter.registerAdapterDataObserver(emptyStateObserver);
      notesAdapter.setEmptyView((ConstraintLayout) this.findViewById(id.empty));
      notesList.setAdapter(notesAdapter);
      AccelerateInterpolator interpolator = new AccelerateInterpolator();
      RecyclerView.ItemAnimator animator = new InterpolatingItemAnimator(interpolator);
      // All four item animations last 250 ms with an accelerating curve.
      animator.setAddDuration(250L);
      animator.setChangeDuration(250L);
      animator.setMoveDuration(250L);
      animator.setRemoveDuration(250L);
      notesList.setItemAnimator(animator);
      notesList.setEdgeEffectFactory((BounceEdgeEffectFactory) this.edgeEffectFactory.getValue());
      // Two columns, laid out vertically.
      notesList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
      View adGroup = (LinearLayout) this.findViewById(id.viewGroupAd);
      // The ad container is hidden unconditionally.
      adGroup.setVisibility(View.GONE);
      ((LsMenuView) this.findViewById(id.menuView)).setMenu(this.getMenuItems());
      // Adapter events go to MainHandler 0, scoped through as() like the checkbox stream.
      Observable adapterEvents = this.getAdapter().events;
      Object eventsProxy = adapterEvents.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
      ((ObservableSubscribeProxy) eventsProxy).subscribe(new MainHandler(this, 0));
      // distinctUntilChanged drops repeated idle values, so MainHandler 1 sees only changes; menu
      // item clicks go to MainHandler 2.
      Observable menuIdle = ((LsMenuView) this.findViewById(id.menuView)).getShowOrHideIdle().distinctUntilChanged()
         .observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), menuIdle,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new MainHandler(this, 1));
      ((LsMenuView) this.findViewById(id.menuView)).setItemClick(new MainHandler(this, 2));
      // Changes to the apps preference reach MainHandler 3 on TaskScheduler's scheduler.
      Observable appLists = this.getAppPrefs().apps.asObservable().observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), appLists,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new MainHandler(this, 3));
      // The rx-preferences asObservable emits the current value on subscribe and then each change.
      Observable strikethroughChanges = this.getAppPrefs().isStrikethroughCheckbox.asObservable();
      Observable autoColorChanges = this.getAppPrefs().isAutoColor.asObservable();
      Objects.requireNonNull(strikethroughChanges, "source1 is null");
      Objects.requireNonNull(autoColorChanges, "source2 is null");
      Observable merged = Observable.merge(strikethroughChanges, autoColorChanges);

      // distinctUntilChanged compares consecutive values across both merged sources, not per
      // preference. If strikethrough emits true and then auto-colour emits true, the second is
      // dropped, so MainHandler 4 gets one event for both initial values when they are equal.
      Observable cardStyleChanges = merged.distinctUntilChanged().observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
      ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), cardStyleChanges,
            "this.`as`(AutoDispose.autoDisposable(provider))"))
         .subscribe(new MainHandler(this, 4));
      ((AppCompatImageView) this.findViewById(id.fab)).setOnClickListener(new MainClickListener(this, 0));
      ((AppCompatImageView) this.findViewById(id.search)).setOnClickListener(new MainClickListener(this, 1));
      ((AppCompatImageView) this.findViewById(id.setting)).setOnClickListener(new MainClickListener(this, 2));
   }

   /**
    * Updates the title, pin label, control bar and menu for the ids now selected. The title shows
    * the count, so 3 ids gives notes_selected formatted with 3, or app_name when none are
    * selected; showPin picks pin over unpin.
    */
   @Override
   public void setItemsChecked(List<Long> ids, boolean showPin) {
      ((CollapsingToolbarLayout) this.findViewById(id.collapsing))
         .setTitle(!ids.isEmpty()
            ? this.getString(string.notes_selected, Integer.valueOf(ids.size()))
            : this.getString(string.app_name));
      ((TextView) this.findViewById(id.textPin))
         .setText(this.getString(showPin ? string.pin : string.unpin));
      View viewControl = (LinearLayout) this.findViewById(id.viewControl);
      // The control bar and checkbox show only with a selection, and
      // search only without one.
      viewControl.setVisibility(!ids.isEmpty() ? View.VISIBLE : View.GONE);
      View checkbox = (CheckBox) this.findViewById(id.checkbox);
      checkbox.setVisibility(!ids.isEmpty() ? View.VISIBLE : View.GONE);
      View search = (AppCompatImageView) this.findViewById(id.search);
      // Next, the CheckBox is checked when every note is selected, for example 5 ids out of 5
      // notes. With no notes and no ids, 0 equals 0, so it is checked while hidden.
      search.setVisibility(ids.isEmpty() ? View.VISIBLE : View.GONE);
      ((CheckBox) this.findViewById(id.checkbox)).setChecked(ids.size() == this.getAdapter().notes.size());
      // The menu update depends on the selection and both edit flags. A selection while isEditing
      // is false switches the first entry to cancel_edit. No selection with adapter editMode off
      // restores edit and clears isEditing. No selection with editMode on sets cancel_edit and
      // isEditing. A selection while already editing returns early with the menu untouched.
      ArrayList<String> items;
      String firstItem;
      if (!ids.isEmpty() && !this.isEditing) {
         this.isEditing = true;
         // Two MenuItemFilter predicates run before the new first entry is inserted at index 0
         // below.
         this.getMenuItems().removeIf(new MenuItemFilter(this, 0));
         this.getMenuItems().removeIf(new MenuItemFilter(this, 1));
         items = this.getMenuItems();
         firstItem = this.getString(string.cancel_edit);
      } else if (!ids.isEmpty() || !this.getAdapter().editMode) {
         if (!ids.isEmpty() || this.getAdapter().editMode) {
            return;
         }

         this.isEditing = false;
         this.getMenuItems().removeIf(new MenuItemFilter(this, 4));
         this.getMenuItems().removeIf(new MenuItemFilter(this, 5));
         items = this.getMenuItems();
         firstItem = this.getString(string.edit);
      } else {
         this.isEditing = true;
         this.getMenuItems().removeIf(new MenuItemFilter(this, 2));
         this.getMenuItems().removeIf(new MenuItemFilter(this, 3));
         items = this.getMenuItems();
         firstItem = this.getString(string.cancel_edit);
      }

      // The chosen entry goes in at index 0, and the same list is handed back to the menu view.
      items.add(0, firstItem);
      ((LsMenuView) this.findViewById(id.menuView)).setMenu(this.getMenuItems());
   }

   /**
    * Toggles edit mode: it leaves when both flags are set, enters when
    * isEditing is false, and does nothing when isEditing is true but the adapter is out of edit
    * mode.
    */
   @Override
   public void toggleEditMode() {
      // Leaving also hides the CheckBox, shows search and clears the selection; entering shows the
      // CheckBox, hides search and redraws every row. Neither branch touches the title or control
      // bar, which setItemsChecked manages.
      if (this.getAdapter().editMode && this.isEditing) {
         this.isEditing = false;
         this.getMenuItems().removeIf(new MenuItemFilter(this, 6));
         this.getMenuItems().removeIf(new MenuItemFilter(this, 7));
         this.getMenuItems().add(0, this.getString(string.edit));
         ((LsMenuView) this.findViewById(id.menuView)).setMenu(this.getMenuItems());
         View checkbox = (CheckBox) this.findViewById(id.checkbox);
         checkbox.setVisibility(View.GONE);
         View search = (AppCompatImageView) this.findViewById(id.search);
         search.setVisibility(View.VISIBLE);
         this.getAdapter().editMode = false;
         this.getAdapter().clearSelection();
      } else if (!this.isEditing) {
         this.isEditing = true;
         this.getMenuItems().removeIf(new MenuItemFilter(this, 8));
         this.getMenuItems().removeIf(new MenuItemFilter(this, 9));
         this.getMenuItems().add(0, this.getString(string.cancel_edit));
         ((LsMenuView) this.findViewById(id.menuView)).setMenu(this.getMenuItems());
         View checkbox = (CheckBox) this.findViewById(id.checkbox);
         checkbox.setVisibility(View.VISIBLE);
         View search = (AppCompatImageView) this.findViewById(id.search);
         search.setVisibility(View.GONE);
         this.getAdapter().editMode = true;
         this.getAdapter().notifyDataSetChanged();
      }

   }

   /**
    * The click stream accessors must first be called after setContentView, because the Lazy behind
    * each one calls findViewById on its first read.
    */
   public Observable<Unit> getCheckboxClicks() {
      return (Observable) this.checkboxClicks.getValue();
   }

   public final ConfigApp getConfig() {
      return (ConfigApp) this.config.getValue();
   }

   public Observable<Unit> getDeleteClicks() {
      return (Observable) this.deleteClicks.getValue();
   }

   /**
    * Returns the live list, so edits by callers change what the menu shows the next time setMenu
    * is called.
    */
   public final ArrayList<String> getMenuItems() {
      return (ArrayList) this.menuItems.getValue();
   }

   public final Navigator getNavigator() {
      return (Navigator) this.navigator.getValue();
   }

   /**
    * The screen's preferences (ThemedActivity.getPrefs) under the name the main screen uses.
    */
   public final AppPreferences getAppPrefs() {
      return getPrefs();
   }

   /**
    * Creates the adapter on first call, with this activity and its preferences.
    */
   public final NotesAdapter getAdapter() {
      return (NotesAdapter) this.adapter.getValue();
   }

   public Observable<Unit> getPinClicks() {
      return (Observable) this.pinClicks.getValue();
   }

   /**
    * The first call here creates the adapter if no other accessor has.
    */
   public Observable<List<Long>> getNoteIds() {
      return (Observable) this.noteIds.getValue();
   }
}
