/*
 * Runs the editing screen for one note. It reads the note id from the launching intent, hands it
 * to a NotePresenter obtained through Koin, and in onCreate wires Rx streams both ways. User
 * events flow from subjects and view clicks into numbered presenter or activity handlers: pin,
 * colour, reminder and item clicks, plus the saved items sent on pause. Most of these events are
 * first combined with the presenter's latest NoteState, and every subscription is tied to the
 * lifecycle by AutoDispose. As the bound NoteView, the activity draws notes and state through
 * showNote and render, and it opens the reminder dialog and colour sheet. Image items pass through
 * a chain of permission requests, the camera or gallery, and a crop, with pendingItem and
 * cameraDestination carrying state across those callbacks.
 */
package com.ls.notes.feature.note;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FormatAdapter;
import adapters.OptionAdapter;
import animation.FormatItemAnimator;
import app.ui.ClickHandler;
import app.ui.ScopeHelper;
import app.ui.ThemedActivity;
import app.view.click.ViewClickObservable;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Pair;
import dialog.CalendarClickListener;
import dialog.ColorPickerSheet;
import dialog.ItemClickListener;
import dialog.PickerState;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.convert.ValueMapper;
import app.convert.ConfigMapper;
import app.convert.Checker;
import app.convert.RowMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import navigation.Navigator;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import com.jakewharton.rxbinding2.internal.AnyToUnit;
import item.ItemType;
import model.Note;
import model.NoteItem;
import model.NoteItemListType;
import note.ui.NoteViewEventHandler;
import note.ui.NoteView;
import note.ui.NoteClickListener;
import note.ui.NoteLoader;
import note.ui.NotePresenter;
import note.ui.NoteState;
import note.ui.NotePresenterHandler;
import note.ui.NoteDialogHandler;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import manager.PermissionManager;
import com.f2prateek.rx.preferences2.Preference;
import app.scheduler.TaskScheduler;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import app.touch.TouchHelperCallback;
import app.ui.ContextUtilsKt;
import utils.DateFormatter;
import utils.Mappings;
import app.ui.ViewUtilsKt;

import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.common.widget.ripple.LsRippleRelativeView;
import com.soha.notes.notebook.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main screen for showing note contents
 */
public final class NoteActivity extends ThemedActivity implements NoteView {

    /**
     * Each provider below runs on the first getValue, and its result is kept for this activity
     * instance; SYNCHRONIZED lets that first read come from any thread.
     */
    public final Lazy reminderHelper = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ReminderViewModelProvider(this, null, null));
    /**
     * NONE mode takes no lock, so the first read must not race across threads.
     * ViewModelStoreProvider gives Koin this activity's ViewModelStore and saved-state registry to
     * keep the presenter in.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new NoteViewModelProvider(this, null,
                    new ViewModelStoreProvider(this),
                    null));
    /**
     * Adapter for recyclerOption; onCreate sets it on that list and then gives it optionItems.
     */
    public final Lazy optionAdapter = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new RecyclerAdapterProvider(this, null, null));
    /**
     * Used for the camera and storage checks in takePhoto, pickImage and
     * onRequestPermissionsResult, which together chain the two grants.
     */
    public final Lazy permissionManager = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new PermissionManagerProvider(this, null, null));
    /**
     * Shared by formatAdapter and the image flow, which uses it to build the gallery intent and to
     * start cropping.
     */
    public final Lazy navigator = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new NavigatorProvider(this, null, null));
    public final Lazy configApp = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ConfigAppProvider(this, null, null));

    /**
     * Each value emitted here is paired with the presenter's latest NoteState and passed
     * to presenter consumer 1.
     */
    public final Subject<Unit> pinClicks = PublishSubject.create();
    /**
     * Colours picked in the colour sheet. A colour belongs to its note (saved as the note's theme),
     * so it goes to the presenter's state, not to an app-wide preference.
     */
    public final Subject<Integer> noteColor = PublishSubject.create();
    /**
     * Reading this creates formatAdapter if needed and returns that adapter's clicks; onCreate
     * routes them to NoteViewEventHandler 0.
     */
    public final Lazy itemClickRelay = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return getFormatAdapter().clicks;
        }
    });
    /**
     * Long-click counterpart of itemClickRelay, taken from the same adapter and routed to
     * NoteViewEventHandler 1.
     */
    public final Lazy itemLongClickRelay = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return getFormatAdapter().longClicks;
        }
    });
    /**
     * onPause emits the adapter's items here. A PublishSubject holds nothing for late subscribers,
     * so only emissions made after onCreate's subscription reach the presenter.
     */
    public final Subject<List<NoteItem>> itemsSubject = PublishSubject.create();
    /**
     * showNote and addItem keep this equal to the size of itemList.
     */
    public int itemCount;
    /**
     * Looks up R.id.color when first read, so that read must follow setContentView. AnyToUnit
     * turns each click into Unit for the withLatestFrom in onCreate.
     */
    public final Lazy colorClickSource = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            RelativeLayout view = (RelativeLayout) findViewById(R.id.color);
            return new ViewClickObservable(view).map(AnyToUnit.INSTANCE);
        }
    });
    /**
     * Reading this resolves reminderHelper; its reminderTimes values go to presenter consumer 2.
     */
    public final Lazy reminderTimeSubject = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return getReminderHelper().reminderTimes;
        }
    });
    /**
     * Like colorClickSource, this must first be read after setContentView so the notification view
     * exists.
     */
    public final Lazy notificationClickSource = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            AppCompatImageView view = (AppCompatImageView) findViewById(R.id.notification);
            return new ViewClickObservable(view).map(AnyToUnit.INSTANCE);
        }
    });
    /**
     * Built from the same FormatAdapter instance that recyclerFormat displays, so
     * itemTouchHelper's callback works on the adapter the screen shows.
     */
    public final Lazy formatCallback = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new TouchHelperCallback(getFormatAdapter());
        }
    });
    /**
     * Depends on formatCallback, so reading it also builds the callback and the adapter; onCreate
     * attaches it to recyclerFormat.
     */
    public final Lazy itemTouchHelper = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new ItemTouchHelper((TouchHelperCallback) formatCallback.getValue());
        }
    });
    /**
     * One adapter for the whole activity, built on first read with the navigator and getPrefs().
     * The click relays, the touch callback, showNote, addItem, onPause and the image result all
     * use this instance.
     */
    public final Lazy formatAdapter = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            Navigator navigator = getNavigator();
            return new FormatAdapter(NoteActivity.this, navigator, getPrefs());
        }
    });
    /**
     * Eight pairs, each a drawable id and an action built with this activity; onCreate passes the
     * list to OptionAdapter.setOptions.
     */
    public final Lazy optionItems = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return CollectionsKt.arrayListOf(new Pair[]{
                    new Pair<>(R.drawable.ic_letter, new HeadingAction(NoteActivity.this)),
                    new Pair<>(R.drawable.ic_letter_1, new Heading1Action(NoteActivity.this)),
                    new Pair<>(R.drawable.ic_body, new TextAction(NoteActivity.this)),
                    new Pair<>(R.drawable.circle_checked, new CheckboxAction(NoteActivity.this)),
                    new Pair<>(R.drawable.ic_quote, new QuoteAction(NoteActivity.this)),
                    new Pair<>(R.drawable.ic_coding, new CodeAction(NoteActivity.this)),
                    new Pair<>(R.drawable.ic_photo, new ImageAction(NoteActivity.this)),
                    new Pair<>(R.drawable.ic_line, new SeparatorAction(NoteActivity.this))
            });
        }
    });
    /**
     * This is the item that receives the next cropped image. takePhoto and pickImage set it
     * before any permission request so the later result can find it.
     */
    public NoteItem pendingItem;
    /**
     * Content URI created for the camera to write into. It is set just before the capture intent
     * starts, and when request 1 returns it is handed to the cropper.
     */
    public Uri cameraDestination;
    /**
     * Falls back to -1 when the intent has no NOTE_ID_EXTRA; the value is boxed as a Long, so
     * readers unwrap it through Number.
     */
    public final Lazy noteId = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return getIntent().getLongExtra("NOTE_ID_EXTRA", -1L);
        }
    });
    /**
     * ListFactory builds one ArrayList on first read; after that the lazy returns that same list,
     * which showNote and addItem mutate.
     */
    public final Lazy itemList = LazyKt.lazy(ListFactory.INSTANCE);

    public NoteActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must exist before anything below calls findViewById, including the
        // colorClickSource and notificationClickSource lazies read through getColorChanges and
        // getNotificationClicks.
        setContentView(R.layout.activity_note);

        // First read of viewModel, which creates or finds the presenter.
        NotePresenter notePresenter = (NotePresenter) viewModel.getValue();
        // Set before bind and before the Observable.just calls below, which capture the id's value
        // at the moment they are built.
        notePresenter.noteId = ((Number) noteId.getValue()).longValue();
        notePresenter.bind(this);

        // Colours picked for this note go to presenter consumer 0, including those emitted by
        // showColorSheet.
        Observable colorStream = this.noteColor
                .subscribeOn(TaskScheduler.getScheduler()).observeOn(TaskScheduler.getScheduler());
        ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), colorStream,
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new NotePresenterHandler(notePresenter, 0));

        // Each list of saved items is combined with the latest presenter state by
        // NotePresenterHandler 3, and the result goes to consumer 4.
        Subject<List<NoteItem>> itemsSignal = this.itemsSubject;
        BehaviorSubject itemsState = notePresenter.state;
        NotePresenterHandler itemsCombiner = new NotePresenterHandler(notePresenter, 3);
        // Fails early with a NullPointerException if the presenter has no state subject.
        Objects.requireNonNull(itemsState, "other is null");
        // withLatestFrom drops item lists that arrive before state has emitted, so an onPause that
        // comes before the first state value sends nothing.
        Observable itemsMapper = itemsSignal.withLatestFrom(itemsState, itemsCombiner);
        // AutoDispose disposes this subscription on the lifecycle event matching the one it was
        // made in, here onDestroy; the same holds for every as(...) subscription below.
        Object itemsFlow = itemsMapper.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) itemsFlow).subscribe(new NotePresenterHandler(notePresenter, 4));

        // Saved note ids go to presenter consumer 5.
        Observable savedIdStream = notePresenter.savedIds.changes();
        Object savedIdFlow = savedIdStream.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) savedIdFlow).subscribe(new NotePresenterHandler(notePresenter, 5));

        // The note is loaded only for an id that passes ConfigMapper.IS_VALID_ID, and only a result passing
        // Checker.INSTANCE_10 continues. doOnNext hands that result to activity consumer 4 before
        // presenter consumer 6 gets it.
        Observable idStream = Observable.just(notePresenter.noteId);
        // Observable.just emits the id once, so at most one load is attempted per onCreate, and
        // only if IS_VALID_ID accepts the id.
        Observable validIds = idStream.filter(ConfigMapper.IS_VALID_ID);
        NoteLoader loader = new NoteLoader(notePresenter);
        // The loader call runs on Schedulers.io() because of the subscribeOn below; each result is
        // then observed on TaskScheduler's scheduler.
        Observable loadedNotes = validIds.map(id -> loader.invoke((Long) id));
        // Only results accepted by HAS_VALUE are unwrapped by UNWRAP. An id that fails
        // IS_VALID_ID, or a result that fails HAS_VALUE, ends the stream with no emission.
        Observable loaderStream = loadedNotes.filter(Checker.HAS_VALUE).map(Mappings.UNWRAP)
                .subscribeOn(Schedulers.io()).observeOn(TaskScheduler.getScheduler())
                .doOnNext(new NoteViewEventHandler(this, 4));
        ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), loaderStream,
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new NotePresenterHandler(notePresenter, 6));

        // The same id is filtered by Checker.INSTANCE_13 instead, and matches go to activity
        // consumer 5.
        Observable existingIdStream = Observable.just(notePresenter.noteId);
        // Emits the id once, and only if IS_NEW_NOTE_ID accepts it; this stream runs independently
        // of the load above.
        Observable existingIds = existingIdStream.filter(Checker.IS_NEW_NOTE_ID)
                .subscribeOn(TaskScheduler.getScheduler()).observeOn(TaskScheduler.getScheduler());
        ((ObservableSubscribeProxy) ScopeHelper.collectWith(AndroidLifecycleScopeProvider.from(getLifecycle()), existingIds,
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new NoteViewEventHandler(this, 5));

        // Emissions from pinClicks are paired with the latest presenter state before they reach
        // presenter consumer 1.
        Subject<Unit> pinSignal = this.pinClicks;
        BehaviorSubject pinState = notePresenter.state;
        Objects.requireNonNull(pinState, "other is null");
        // TOGGLE_PIN combines each click with the latest NoteState; clicks made before state has a
        // value are dropped.
        Observable pinMapper = pinSignal.withLatestFrom(pinState, ValueMapper.TOGGLE_PIN);
        Object pinFlow = pinMapper.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) pinFlow).subscribe(new NotePresenterHandler(notePresenter, 1));

        // Each clicked NoteItem goes to activity handler 0.
        Observable itemClicks = getItemClicks();
        Object clickFlow = itemClicks.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) clickFlow).subscribe(new NoteViewEventHandler(this, 0));

        // Each long-clicked NoteItem goes to activity handler 1.
        Observable itemLongClicks = getItemLongClicks();
        Object longClickFlow = itemLongClicks.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) longClickFlow).subscribe(new NoteViewEventHandler(this, 1));

        Observable<Unit> colorClicks = getColorChanges();
        BehaviorSubject colorState = notePresenter.state;
        Objects.requireNonNull(colorState, "other is null");
        // COLOR_THEME combines a colour-row click with the latest state for activity handler 2;
        // clicks made before any state exists are dropped.
        Observable colorMapper = colorClicks.withLatestFrom(colorState, ValueMapper.COLOR_THEME);
        Object colorFlow = colorMapper.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) colorFlow).subscribe(new NoteViewEventHandler(this, 2));

        Observable<Unit> notificationClicks = getNotificationClicks();
        BehaviorSubject notificationState = notePresenter.state;
        Objects.requireNonNull(notificationState, "other is null");
        // REMINDER_TIME combines a notification click with the latest state for activity handler
        // 3.
        Observable notificationMapper = notificationClicks.withLatestFrom(notificationState,
                RowMapper.REMINDER_TIME);
        Object notificationFlow = notificationMapper.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) notificationFlow).subscribe(new NoteViewEventHandler(this, 3));

        Observable reminderTimes = getReminderTimes();
        Object reminderFlow = reminderTimes.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) reminderFlow).subscribe(new NotePresenterHandler(notePresenter, 2));

        // The format list shows the single formatAdapter instance that every other method edits.
        RecyclerView recyclerFormat = (RecyclerView) findViewById(R.id.recyclerFormat);
        recyclerFormat.setAdapter(getFormatAdapter());
        ItemTouchHelper touchHelper = (ItemTouchHelper) this.itemTouchHelper.getValue();
        // Attaches the touch helper to the format list, detaching it from a previous list first
        touchHelper.attachToRecyclerView(recyclerFormat);
        recyclerFormat.setItemAnimator(new FormatItemAnimator());
        ((RecyclerView) findViewById(R.id.recyclerOption)).setAdapter((OptionAdapter) this.optionAdapter.getValue());
        ((OptionAdapter) this.optionAdapter.getValue()).setOptions((ArrayList) this.optionItems.getValue());

        // Date clicks go to NoteDialogHandler 0, and time clicks go to NoteDialogHandler 1.
        Observable dateClicks = getReminderHelper().dateClicks;
        Object dateClickFlow = dateClicks.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) dateClickFlow).subscribe(new NoteDialogHandler(this, 0));

        Observable timeClicks = getReminderHelper().timeClicks;
        Object timeClickFlow = timeClicks.as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())));
        ((ObservableSubscribeProxy) timeClickFlow).subscribe(new NoteDialogHandler(this, 1));

        ((AppCompatImageView) findViewById(R.id.pin)).setOnClickListener(new NoteClickListener(this, 0));

        ((AppCompatImageView) findViewById(R.id.back)).setOnClickListener(new NoteClickListener(this, 1));
    }

    @Override
    public void onPause() {
        // Sends the adapter's current items, not itemList, into itemsSubject, where onCreate pairs
        // them with the latest state for presenter consumer 4. This happens before super.onPause.
        this.itemsSubject.onNext(getFormatAdapter().items);
        super.onPause();
    }

    @Override
    public void showNote(Note note) {
        Unit result = null;
        // A null note falls through to the placeholder branch below, because result stays null.
        if (note != null) {
            // A real note clears the placeholder flag and empties itemList, the adapter and
            // itemCount before refilling them.
            getFormatAdapter().isPlaceholder = false;
            itemCount = 0;
            getItemList().clear();
            getFormatAdapter().replaceItems(new ArrayList<>());
            // An empty formatJson skips parsing and yields an empty list without calling Gson.
            boolean isNotEmpty = note.formatJson.length() > 0;
            List list = null;
            if (isNotEmpty) {
                Gson gson = new Gson();
                // NoteItemListType supplies the generic list type that Gson needs to build
                // NoteItem elements.
                list = (List) gson.fromJson(note.formatJson, new NoteItemListType().getType());
            }
            // Gson can return null, for example for the JSON text null; the empty list keeps the
            // loop and the addAll below working.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }

            // Counts the parsed items, so three parsed items leave itemCount at 3.
            for (NoteItem item : (List<NoteItem>) list) {
                this.itemCount++;
            }
            getItemList().addAll(list);
            // Passes a copy so that later changes to itemList do not act on the list handed to the
            // adapter.
            getFormatAdapter().replaceItems(new ArrayList<>(getItemList()));
            // Marks that a note was shown, so the placeholder branch is skipped.
            result = Unit.INSTANCE;
        }

        // Placeholder for a missing note: one HEADING and one TEXT item, which leaves itemCount at
        // 2 and isPlaceholder true.
        if (result == null) {
            getFormatAdapter().isPlaceholder = true;
            this.itemCount = 0;
            getItemList().clear();
            getFormatAdapter().replaceItems(new ArrayList<>());
            NoteItem heading = new NoteItem(ItemType.HEADING);
            itemCount++;
            NoteItem text = new NoteItem(ItemType.TEXT);
            itemCount++;
            getItemList().add(heading);
            getItemList().add(text);
            getFormatAdapter().replaceItems(new ArrayList<>(getItemList()));
        }
    }

    @Override
    public void showReminderDialog(long reminderTime) {
        // The helper holds the dialog's date, its time and the Dialog itself, so the listeners
        // wired below can read and change them.
        PickerState helper = getReminderHelper();

        Calendar calendar = Calendar.getInstance();
        // -1 means no reminder is set; in that case both calendars start from the current time.
        if (reminderTime != -1L) {
            calendar.setTimeInMillis(reminderTime);
        }
        // Zeroing HOUR_OF_DAY, MINUTE and SECOND makes calendarDate midnight of that day;
        // milliseconds are left unchanged.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        helper.calendarDate = calendar;

        Calendar timeCalendar = Calendar.getInstance();
        if (reminderTime != -1L) {
            timeCalendar.setTimeInMillis(reminderTime);
        } else {
            // Without a reminder, the time defaults to five minutes from now. Calendar is lenient
            // by default, so minute 58 plus 5 gives 63, which rolls over to minute 3 of the next
            // hour.
            timeCalendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE) + 5);
        }
        helper.calendarTime = timeCalendar;

        // The night-mode preference picks the dark or the light dialog style.
        Object isNightMode = helper.prefs.isNightMode.get();
        int style = ((Boolean) isNightMode).booleanValue() ? R.style.Dialog_Dark : R.style.Dialog;
        Dialog dialog = new Dialog(this, style);
        helper.dialog = dialog;
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the default window background, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            // Full screen width, with the height sized to the content.
            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The back key can dismiss the dialog, as the cancel button can.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_remind);

        TextView dateView;
        String string;
        // Shows "today" first. It shows "tomorrow" when the date minus one day falls
        // today. Otherwise it shows the formatted date.
        if (DateUtils.isToday(helper.calendarDate.getTimeInMillis())) {
            dateView = (LsTextView) dialog.findViewById(R.id.textDate);
            string = getString(R.string.today);
        } else if (!DateUtils.isToday(helper.calendarDate.getTimeInMillis() - DateUtils.DAY_IN_MILLIS)) {
            dateView = (LsTextView) dialog.findViewById(R.id.textDate);
            string = DateFormatter.formatDate(helper.calendarDate.getTimeInMillis());
        } else {
            dateView = (LsTextView) dialog.findViewById(R.id.textDate);
            string = getString(R.string.tomorrow);
        }
        dateView.setText(string);

        // The time label shows calendarTime, which keeps its real hour and minute, unlike the
        // zeroed calendarDate.
        TextView timeView = (LsTextView) dialog.findViewById(R.id.textTime);
        timeView.setText(DateFormatter.formatTime(helper.calendarTime.getTimeInMillis()));

        ((LsRippleRelativeView) dialog.findViewById(R.id.date))
                .setOnClickListener(new CalendarClickListener(helper, 0));

        ((LsRippleRelativeView) dialog.findViewById(R.id.time))
                .setOnClickListener(new CalendarClickListener(helper, 1));

        ((LsRippleRelativeView) dialog.findViewById(R.id.cancel))
                .setOnClickListener(new ClickHandler(helper, dialog));

        ((LsRippleRelativeView) dialog.findViewById(R.id.save))
                .setOnClickListener(new ItemClickListener(helper, dialog, this));

        dialog.show();
    }

    public Observable<Unit> getColorChanges() {
        return (Observable) this.colorClickSource.getValue();
    }

    /**
     * Opens the colour sheet starting at colorTheme. A chosen colour is written to the noteColor
     * subject, and onCreate forwards its values to the presenter.
     */
    @Override
    public void showColorSheet(int colorTheme) {
        // Each colour the sheet reports is pushed into noteColor as an Integer.
        Function1 colorSetter = new Function1() {
            @Override
            public Object invoke(Object value) {
                int color = ((Number) value).intValue();
                NoteActivity.this.noteColor.onNext(Integer.valueOf(color));
                return Unit.INSTANCE;
            }
        };
        ColorPickerSheet colorPickerSheet = new ColorPickerSheet(colorTheme, colorSetter);
        FragmentManager fm = getSupportFragmentManager();
        // Shown without a fragment tag.
        colorPickerSheet.show(fm, null);
    }

    public Subject<NoteItem> getItemClicks() {
        return (Subject) this.itemClickRelay.getValue();
    }

    public Subject<NoteItem> getItemLongClicks() {
        return (Subject) this.itemLongClickRelay.getValue();
    }

    public final FormatAdapter getFormatAdapter() {
        return (FormatAdapter) this.formatAdapter.getValue();
    }

    public final List<NoteItem> getItemList() {
        return (List) this.itemList.getValue();
    }

    public final Navigator getNavigator() {
        return (Navigator) this.navigator.getValue();
    }

    public Observable<Unit> getNotificationClicks() {
        return (Observable) this.notificationClickSource.getValue();
    }

    public final PermissionManager getPermissionManager() {
        return (PermissionManager) this.permissionManager.getValue();
    }

    public final PickerState getReminderHelper() {
        return (PickerState) this.reminderHelper.getValue();
    }

    public Subject<Long> getReminderTimes() {
        return (Subject) this.reminderTimeSubject.getValue();
    }

    /**
     * Image flow: both the camera (request 1) and the gallery pick (request 3) go to the cropper
     * as request 4. The crop result is stored on pendingItem.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked exceptions from opening or closing the image stream are caught here and rethrown
        // unchanged through rethrow, since this override cannot declare them.
        try {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                Navigator navigator = this.getNavigator();
                navigator.startCrop(this, cameraDestination, 4);
            } else if (requestCode == 3 && resultCode == RESULT_OK && (data == null ? null : data.getData()) != null) {
                Navigator navigator = this.getNavigator();
                Uri pickedUri = data.getData();
                navigator.startCrop(this, pickedUri, 4);
            } else if (requestCode == 4 && resultCode == RESULT_OK && (data == null ? null : data.getData()) != null) {
                // If no item is pending, the cropped image is dropped and nothing is refreshed.
                NoteItem item = pendingItem;
                if (item != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    item.imagePath = imageUri.toString();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight
                    // and returns no bitmap.
                    options.inJustDecodeBounds = true;
                    ContentResolver contentResolver = getContentResolver();
                    // try-with-resources closes the stream once the bounds are read.
                    try (InputStream stream = contentResolver.openInputStream(data.getData())) {
                        BitmapFactory.decodeStream(stream, null, options);
                    }

                    // Width over height of the cropped image; a 1200 by 900 image gives 1.333.
                    float ratio = (float) options.outWidth / options.outHeight;

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    float screenWidth = displayMetrics.widthPixels;
                    float two = 2;
                    // Height for half the screen width minus twice _10sdp, divided by the ratio. A
                    // 1080 px screen and a 20 px dimen give (540 - 40) / 1.333, about 375 px.
                    item.imageHeight = (int) Float.valueOf((screenWidth / two
                            - ContextUtilsKt.getDimen(this, R.dimen._10sdp) * two) / ratio).floatValue();

                    // indexOf gives -1 if the item is no longer in itemList.
                    getFormatAdapter().refreshItem(getItemList().indexOf(item));
                }
            }

            // The superclass sees every result, including the ones handled above.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException return type only lets this line
            // compile as a throw.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Same capture as in takePhoto: it creates a MediaStore entry, keeps it in
        // cameraDestination, and starts the camera as request 1.
        Function0<Unit> captureImage = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Titles the new MediaStore entry with the current time as year, month, day, an
                // underscore, then hours, minutes and seconds.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", format);
                cameraDestination = getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", cameraDestination);
                Intent chooser = Intent.createChooser(intent, "Capture camera");
                startActivityForResult(chooser, 1);
                return Unit.INSTANCE;
            }
        };
        // Request 2 answers the camera prompt and request 3 the storage prompt from takePhoto.
        // Each asks for the other grant if it is still missing, and the capture starts only when
        // both are held.
        if (requestCode == 2 && getPermissionManager().hasCameraPermission()) {
            if (!getPermissionManager().hasStoragePermission()) {
                getPermissionManager().requestStoragePermission(this, 3);
            } else {
                captureImage.invoke();
            }
        } else if (requestCode == 3 && getPermissionManager().hasStoragePermission()) {
            if (!getPermissionManager().hasCameraPermission()) {
                getPermissionManager().requestCameraPermission(this, 2);
            } else {
                captureImage.invoke();
            }
        } else if (requestCode == 4 && getPermissionManager().hasStoragePermission()) {
            // Request 4 comes from pickImage; once storage is granted, the gallery opens as
            // activity request 3.
            Navigator navigator = this.getNavigator();
            Intent intent = navigator.pickImageIntent();
            startActivityForResult(intent, 3);
        }

        // Called for every request code, whether handled above or not.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void pickImage(NoteItem noteItem) {
        this.pendingItem = noteItem;
        // Without storage permission, the pick waits for onRequestPermissionsResult with code 4.
        if (!getPermissionManager().hasStoragePermission()) {
            getPermissionManager().requestStoragePermission(this, 4);
        } else {
            Navigator navigator = getNavigator();
            Intent intent = navigator.pickImageIntent();
            startActivityForResult(intent, 3);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through finish() without calling super.onBackPressed().
        Function0<Unit> finishAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        };
        finishAction.invoke();
    }

    @Override
    public void takePhoto(NoteItem noteItem) {
        this.pendingItem = noteItem;

        // Camera is checked before storage. Each missing grant triggers a request and returns, and
        // onRequestPermissionsResult resumes the chain.
        if (!getPermissionManager().hasCameraPermission()) {
            getPermissionManager().requestCameraPermission(this, 2);
            return;
        }

        if (!getPermissionManager().hasStoragePermission()) {
            getPermissionManager().requestStoragePermission(this, 3);
            return;
        }

        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", format);
        this.cameraDestination = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        Intent intentExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", this.cameraDestination);
        // A null title leaves the chooser with the system's default heading.
        Intent intentChooser = Intent.createChooser(intentExtra, null);
        startActivityForResult(intentChooser, 1);
    }

    @Override
    public void render(NoteState state) {
        AppCompatImageView pinView = (AppCompatImageView) findViewById(R.id.pin);
        if (pinView != null) {
            // isPin picks the bold pin icon; the null check covers a layout without the pin view.
            int pinIcon = state.isPin ? R.drawable.ic_pin_bold : R.drawable.ic_pin;
            pinView.setImageResource(pinIcon);
        }

        AppCompatImageView colorThemeView = (AppCompatImageView) findViewById(R.id.colorTheme);
        // Tints the colour swatch with the note's colorTheme.
        ViewUtilsKt.setImageTint(colorThemeView, state.colorTheme);
    }

    /**
     * The cast to the type variable T is unchecked, so any Throwable, checked or not, is thrown as
     * is without a throws clause in the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Appends a new item of itemType to both itemList and the adapter's items and counts it,
     * keeping itemCount equal to the list size.
     */
    public static final void addItem(NoteActivity activity, ItemType itemType) {
        // The same NoteItem object goes into both lists, so changes to the item are seen through
        // either one.
        NoteItem item = new NoteItem(itemType);
        activity.itemCount++;
        activity.getItemList().add(item);
        activity.getFormatAdapter().items.add(item);

        RecyclerView.Adapter adapter = activity.getFormatAdapter();
        adapter.notifyItemRangeInserted(activity.itemCount, 1);
    }
}
