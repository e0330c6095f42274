/*
 * Click listener serving three uses, chosen by a kind code set in each constructor. The uses are
 * confirming a reminder time from a PickerState dialog, handling a tap on a note row in
 * NotesAdapter, and toggling a NoteItem's checked mark in FormatAdapter. The three Object fields
 * hold different types for each kind and are cast back in onClick, so each constructor and its
 * case must stay paired.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.subjects.Subject;
import app.ui.ContextUtilsKt;
import utils.DateFormatter;
import app.ui.ViewUtilsKt;
import adapters.FormatAdapter;
import timber.log.Timber;
import model.Note;
import model.NoteItem;
import notelist.NotesAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SelectableAdapter;
import app.ui.SpringViewHolder;

import com.soha.notes.notebook.R;

import java.util.Calendar;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is reminder confirm, 1 is note row tap and 2 is format item toggle; only the constructors
     * set it.
     */
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object parent;

    public ItemClickListener(PickerState pickerState, Dialog dialog, Activity activity) {
        this.kind = 0;
        this.target = pickerState;
        this.holder = dialog;
        this.parent = activity;
    }

    public ItemClickListener(NotesAdapter adapter, SpringViewHolder springViewHolder, View view) {
        this.kind = 1;
        this.target = adapter;
        this.holder = springViewHolder;
        this.parent = view;
    }

    public ItemClickListener(NoteItem noteItem, SpringViewHolder springViewHolder, FormatAdapter formatAdapter) {
        this.kind = 2;
        this.target = noteItem;
        this.holder = springViewHolder;
        this.parent = formatAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PickerState pickerState = (PickerState) this.target;
                Dialog dialog = (Dialog) this.holder;
                Activity activity = (Activity) this.parent;
                // The three checks throw if the listener was built with a null argument.
                Intrinsics.checkNotNullParameter(pickerState, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Captured before any work, so the comparison below is made against the moment of
                // the click.
                Calendar now = Calendar.getInstance();
                Calendar date = pickerState.calendarDate;
                // An unset calendar throws an uninitialized-property error, so the picker must set
                // both calendars before this dialog can confirm.
                if (date == null) {
                    Intrinsics.throwUninitializedProperty("calendarDate");
                    throw null;
                }
                Calendar time = pickerState.calendarTime;
                if (time == null) {
                    Intrinsics.throwUninitializedProperty("calendarTime");
                    throw null;
                }
                // The chosen time is copied onto the chosen date and seconds are set to zero.
                date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
                date = pickerState.calendarDate;
                if (date == null) {
                    Intrinsics.throwUninitializedProperty("calendarDate");
                    throw null;
                }
                time = pickerState.calendarTime;
                if (time == null) {
                    Intrinsics.throwUninitializedProperty("calendarTime");
                    throw null;
                }
                date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
                date = pickerState.calendarDate;
                if (date == null) {
                    Intrinsics.throwUninitializedProperty("calendarDate");
                    throw null;
                }
                // Because these calls change calendarDate in place, a rejected time still leaves
                // the date holding the new hour, minute and zero seconds.
                date.set(Calendar.SECOND, 0);
                date = pickerState.calendarDate;
                if (date == null) {
                    Intrinsics.throwUninitializedProperty("calendarDate");
                    throw null;
                }
                // A time equal to or later than now is accepted; e.g. choosing 10:30 when the
                // clock reads 10:30:20 is rejected, because the seconds were zeroed and the result
                // lies about 20 seconds in the past.
                if (date.getTimeInMillis() - now.getTimeInMillis() >= 0L) {
                    Subject selectedTimes = pickerState.reminderTimes;
                    date = pickerState.calendarDate;
                    if (date == null) {
                        Intrinsics.throwUninitializedProperty("calendarDate");
                        throw null;
                    }
                    // The accepted time is emitted before the dialog is dismissed and logged.
                    selectedTimes.onNext(date.getTimeInMillis());
                    dialog.dismiss();
                    Timber.Tree logger = Timber.asTree();
                    date = pickerState.calendarDate;
                    if (date == null) {
                        Intrinsics.throwUninitializedProperty("calendarDate");
                        throw null;
                    }
                    logger.d(Intrinsics.stringPlus("Reminder time: ", DateFormatter.formatDateTime(date.getTimeInMillis())));
                } else {
                    // On rejection the dialog stays open so the user can pick again.
                    ContextUtilsKt.showToast(activity, R.string.please_choose_time_again);
                }
                return;
            }
            case 1: {
                NotesAdapter adapter = (NotesAdapter) this.target;
                SpringViewHolder springViewHolder = (SpringViewHolder) this.holder;
                View rowView = (View) this.parent;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(springViewHolder, "$this_apply");
                // The position is read when clicked, not when bound.
                Note note = adapter.getItem(springViewHolder.getAdapterPosition());
                // trySelect is tried first. Only when it declines does the click either open the
                // note, outside edit mode and returning early, or toggle its selection. Every path
                // that doesn't open the note then syncs the checkbox to the adapter's selection
                // state.
                if (!adapter.trySelect(note.id, false)) {
                    if (!adapter.editMode) {
                        adapter.clicks.onNext(note.id);
                        return;
                    }
                    SelectableAdapter.toggleSelectionDefault(adapter, note.id, false, 2, null);
                }
                ((CheckBox) rowView.findViewById(R.id.checkbox)).setChecked(adapter.isSelected(note.id));
                return;
            }
            default: {
                int imageRes;
                NoteItem noteItem = (NoteItem) this.target;
                SpringViewHolder springViewHolder = (SpringViewHolder) this.holder;
                // Here target is the item, holder its view holder and parent the adapter.
                FormatAdapter formatAdapter = (FormatAdapter) this.parent;
                Intrinsics.checkNotNullParameter(noteItem, "$format");
                Intrinsics.checkNotNullParameter(springViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(formatAdapter, "this$0");
                // Flips the item's own flag; the icon and tint below are both derived from the new
                // value.
                noteItem.isChecked = true ^ noteItem.isChecked;
                View container = springViewHolder.containerView;
                View checkbox = container == null ? null : container.findViewById(R.id.checkbox);
                if (noteItem.isChecked) {
                    imageRes = R.drawable.circle_checked;
                } else {
                    imageRes = R.drawable.circle_un_check;
                }
                ((AppCompatImageView) checkbox).setImageResource(imageRes);
                container = springViewHolder.containerView;
                View checkboxView = container == null ? null : container.findViewById(R.id.checkbox);
                Intrinsics.checkNotNullExpressionValue(checkboxView, "holder.checkbox");
                ImageView imageView = (ImageView) checkboxView;
                Number color;
                // Checked items take the theme color preference; unchecked ones resolve
                // textColorPrimary from the row's context.
                if (noteItem.isChecked) {
                    color = formatAdapter.prefs.themeColor.get();
                } else {
                    Context context = springViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                    color = ContextUtilsKt.resolveColor(context, android.R.attr.textColorPrimary, 0, 2);
                }
                Intrinsics.checkNotNullExpressionValue(color, "if (format.isChecked) pr\u2026.R.attr.textColorPrimary)");
                // The tint is applied after the image is set, so it colors the new checked or
                // unchecked drawable.
                ViewUtilsKt.setImageTint(imageView, color.intValue());
                return;
            }
        }
    }
}
