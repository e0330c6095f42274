package notelist;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.soha.notes.notebook.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import app.ui.SelectableAdapter;
import app.ui.SpringViewHolder;
import app.ui.ContextUtilsKt;
import dialog.ItemClickListener;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import item.ItemType;
import model.Note;
import model.NoteItem;

/**
 * The notes grid of the main and search screens: each card shows its note's blocks on the note's
 * colour. A tap opens the note (its id goes out on clicks); in selection mode (editMode) a tap
 * toggles the note's selection instead, and a long press selects the note and enters that mode.
 */
public final class NotesAdapter extends SelectableAdapter<Note> {
    public final Context context;
    public final AppPreferences prefs;
    /** Selection mode: every card shows its box, and a tap selects instead of opening. */
    public boolean editMode;
    /** The ids of the notes opened by a tap. */
    public final Subject<Long> clicks = PublishSubject.create();
    /** The same stream under the main screen's name. */
    public final Observable<Long> events = clicks;
    /** The selection stream under the main screen's name. */
    public final Subject<List<Long>> selectedIdsSubject = selectionSubject;
    /** The list on screen, as the main screen reads it (kept in step by setNotes). */
    public ArrayList<Note> notes = items;

    public NotesAdapter(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** The opened-note stream under the search screen's name. */
    public Observable<Long> getNoteChanges() {
        return clicks;
    }

    public void setNotes(ArrayList<Note> list) {
        setItems(list);
        // Taken again after setItems, so notes names whatever list setItems left in items.
        notes = items;
    }

    /** Toggles the note's selection, but only while a selection is under way (see toggleSelection). */
    public boolean trySelect(long id, boolean force) {
        return toggleSelection(id, force);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the RecyclerView adds the card itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        SpringViewHolder holder = new SpringViewHolder(view);
        view.setOnClickListener(new ItemClickListener(this, holder, view));
        view.setOnLongClickListener(v -> {
            // Read at press time, since a holder's position changes as rows move.
            int position = holder.getAdapterPosition();
            // No position while the row is being removed or the data is changing; false leaves the
            // press unhandled.
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            editMode = true;
            // The check keeps a long press on an already selected note from toggling it.
            if (!isSelected(getItem(position).id)) {
                toggleSelection(getItem(position).id, true);
            }
            // Whole redraw: every card must now show its checkbox.
            notifyDataSetChanged();
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Note note = getItem(position);
        View view = holder.itemView;
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        // Set on every bind, since cards are recycled across notes.
        checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        checkbox.setChecked(isSelected(note.id));
        if (note.theme != 0) {
            ((CardView) view).setCardBackgroundColor(note.theme);
        }
        int textColor = textColor(note.theme);
        // Read per bind, so a change of the setting shows as rows rebind.
        boolean strikethrough = prefs.isStrikethroughCheckbox.get();
        LinearLayout blocks = view.findViewById(R.id.noteBlocks);
        // A recycled card still holds the previous note's blocks.
        blocks.removeAllViews();
        // getItems parses the JSON again on each bind.
        for (NoteItem item : note.getItems()) {
            if (item.type == ItemType.IMAGE) {
                addImage(blocks, item);
            } else if (item.type == ItemType.SEPARATOR) {
                View line = new View(context);
                line.setBackgroundColor(textColor);
                line.setAlpha(0.3f);
                // A full-width 1dp line in the text colour at 30% alpha.
                blocks.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
            } else if (item.content != null && !item.content.isEmpty()) {
                TextView text = new TextView(context);
                text.setTextColor(textColor);
                // Long blocks are cut at 6 lines so a card stays short.
                text.setMaxLines(6);
                text.setPadding(0, dp(2), 0, dp(2));
                if (item.type == ItemType.HEADING || item.type == ItemType.HEADING_1) {
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    // HEADING at 18sp, HEADING_1 at 16sp, both bold; other blocks keep the
                    // TextView's default size.
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.type == ItemType.HEADING ? 18 : 16);
                } else if (item.type == ItemType.CODE) {
                    text.setTypeface(Typeface.MONOSPACE);
                } else if (item.type == ItemType.QUOTE) {
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
                if (item.type == ItemType.CHECKBOX) {
                    // A ticked or empty ballot box, then the text.
                    text.setText((item.isChecked ? "\u2611 " : "\u2610 ") + item.content);
                    if (item.isChecked && strikethrough) {
                        // OR keeps the paint's other flags.
                        text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else {
                    text.setText(item.content);
                }
                blocks.addView(text);
            }
        }
    }

    /**
     * The cards' text colour: with auto colour on, dark or light, whichever reads better on the
     * note's colour; otherwise the theme's text colour.
     */
    private int textColor(int noteColor) {
        if (noteColor != 0 && prefs.isAutoColor.get()) {
            // OR with BLACK forces full alpha, so the colour is judged as drawn opaque: 0x00FFFFFF
            // becomes 0xFFFFFFFF, luminance 1.0, dark text.
            return ColorUtils.calculateLuminance(noteColor | Color.BLACK) > 0.5
                    ? ContextUtilsKt.getColorRes(context, R.color.main_card_text_dark)
                    : ContextUtilsKt.getColorRes(context, R.color.main_card_text_light);
        }
        // Used when the note has no colour or auto colour is off.
        return ContextUtilsKt.resolveColorAttr(context, android.R.attr.textColorPrimary, 0);
    }

    /**
     * An image block: a bundled picture (a file name in the assets, its "_dark" variant in night
     * mode when there is one) or a picture the user added (a Uri or a file path).
     */
    private void addImage(LinearLayout blocks, NoteItem item) {
        // content is the fallback for a block whose imagePath is null.
        String path = item.imagePath != null ? item.imagePath : item.content;
        if (path == null || path.isEmpty()) {
            return;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAdjustViewBounds(true);
        // No slash means an asset name; otherwise a Uri string, or a file path when it starts with
        // "/".
        if (!path.contains("/")) {
            String name = path;
            if (prefs.isNightMode.get()) {
                // Inserts "_dark" before the last extension: "image_note_1.webp" becomes
                // "image_note_1_dark.webp", and "name" becomes "name_dark".
                String dark = path.replaceFirst("(\\.[^.]*)?$", "_dark$1");
                // Falls back to the plain picture when no dark variant is bundled.
                if (assetExists(dark)) {
                    name = dark;
                }
            }
            try (InputStream in = context.getAssets().open(name)) {
                // decodeStream gives null for an unreadable file, which leaves the view blank.
                image.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // A missing asset drops the block.
                return;
            }
        } else {
            image.setImageURI(path.startsWith("/") ? Uri.fromFile(new java.io.File(path)) : Uri.parse(path));
        }
        // imageHeight is in pixels and used as is; 0 or less falls back to wrap_content.
        int height = item.imageHeight > 0 ? item.imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = dp(4);
        params.bottomMargin = dp(4);
        blocks.addView(image, params);
    }

    private boolean assetExists(String name) {
        try (InputStream ignored = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private int dp(int value) {
        // dp to px, rounded: at density 2.75, 4dp is 11px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
