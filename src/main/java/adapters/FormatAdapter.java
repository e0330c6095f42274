package adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ls.notes.feature.note.NoteActivity;
import com.soha.notes.notebook.R;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import app.touch.TouchHelperAdapter;
import app.ui.ClickHandler;
import app.ui.SpringViewHolder;
import app.ui.ContextUtilsKt;
import app.ui.ViewUtilsKt;
import navigation.Navigator;
import dialog.ItemClickListener;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import item.ItemType;
import model.NoteItem;

/**
 * The editor's blocks, one row per NoteItem, below a header row at position 0 (so item i is at
 * position i + 1, as NoteActivity.addItem counts). Text typed into a row is written straight into
 * its NoteItem; the activity saves these items on pause. Rows are dragged to reorder them
 * (TouchHelperCallback).
 */
public final class FormatAdapter extends RecyclerView.Adapter<SpringViewHolder> implements TouchHelperAdapter {
    /**
     * Any negative value works here, since no ItemType ordinal is negative, so the header never
     * shares a layout with a block.
     */
    private static final int HEADER = -1;

    public final NoteActivity activity;
    /** Opens an image block's picture in the crop screen's preview (ClickHandler kind 6). */
    public final Navigator navigator;
    public final AppPreferences prefs;
    /** An image block's camera button. */
    public final Subject<NoteItem> clicks = PublishSubject.create();
    /** An image block's gallery button. */
    public final Subject<NoteItem> longClicks = PublishSubject.create();
    public final ArrayList<NoteItem> items = new ArrayList<>();
    /** A new note's blank blocks: they show what to write as hints. */
    public boolean isPlaceholder;

    public FormatAdapter(NoteActivity activity, Navigator navigator, AppPreferences prefs) {
        this.activity = activity;
        this.navigator = navigator;
        this.prefs = prefs;
    }

    /**
     * Copies the list but shares its NoteItems, so typing changes the caller's objects. Passing
     * items itself empties it, since clear runs first.
     */
    public void replaceItems(ArrayList<NoteItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Redraws the block at that index of items (-1 redraws only the header). */
    public void refreshItem(int index) {
        // Position is index plus one for the header: index 2 redraws position 3.
        notifyItemChanged(index + 1);
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : items.get(position - 1).type.ordinal();
    }

    @Override
    public SpringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == HEADER) {
            layout = R.layout.item_format_header;
        } else if (viewType == ItemType.CHECKBOX.ordinal()) {
            layout = R.layout.item_format_checkbox;
        } else if (viewType == ItemType.IMAGE.ordinal()) {
            layout = R.layout.item_format_image;
        } else if (viewType == ItemType.SEPARATOR.ordinal()) {
            layout = R.layout.item_format_separator;
        } else {
            // Every other type, headings, quotes and code among them, shares the text layout;
            // bindText sets them apart.
            layout = R.layout.item_format_text;
        }
        SpringViewHolder holder = new SpringViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false));
        // Added once per created holder, not per bind, so a recycled row never collects a second
        // watcher.
        EditText text = holder.itemView.findViewById(R.id.formatText);
        if (text != null) {
            text.addTextChangedListener(new ContentWriter(text));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SpringViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        NoteItem item = items.get(position - 1);
        EditText text = holder.itemView.findViewById(R.id.formatText);
        if (text != null) {
            bindText(text, item);
        }
        if (item.type == ItemType.CHECKBOX) {
            AppCompatImageView checkbox = holder.itemView.findViewById(R.id.checkbox);
            checkbox.setImageResource(item.isChecked ? R.drawable.circle_checked : R.drawable.circle_un_check);
            // A ticked box takes the theme colour; an unticked one takes the primary text colour,
            // or 0 if the attribute does not resolve.
            ViewUtilsKt.setImageTint(checkbox, item.isChecked ? prefs.themeColor.get()
                    : ContextUtilsKt.resolveColorAttr(holder.itemView.getContext(), android.R.attr.textColorPrimary, 0));
            strike(text, item);
            // strike runs again after the toggle's own click, so the text follows the state the
            // toggle leaves without a rebind.
            ItemClickListener toggle = new ItemClickListener(item, holder, this);
            checkbox.setOnClickListener(view -> {
                toggle.onClick(view);
                strike(text, item);
            });
        } else if (item.type == ItemType.IMAGE) {
            bindImage(holder, item);
        }
    }

    private void bindText(EditText text, NoteItem item) {
        // Detached while the text is replaced, so the old row's item keeps its content.
        text.setTag(null);
        text.setText(item.content);
        text.setTag(item);
        // Plain text is 16sp and normal; HEADING is 24sp bold and HEADING_1 is 20sp bold, each
        // with its own hint; QUOTE is italic and CODE monospace, both 16sp.
        float size = 16;
        int style = Typeface.NORMAL;
        Typeface face = Typeface.DEFAULT;
        int hint = R.string.editor_hint_text;
        switch (item.type) {
            case HEADING:
                size = 24;
                style = Typeface.BOLD;
                hint = R.string.editor_hint_heading;
                break;
            case HEADING_1:
                size = 20;
                style = Typeface.BOLD;
                hint = R.string.editor_hint_heading_1;
                break;
            case QUOTE:
                style = Typeface.ITALIC;
                break;
            case CODE:
                face = Typeface.MONOSPACE;
                break;
            default:
                break;
        }
        // Every property is set on each bind, defaults included, because a recycled EditText keeps
        // the previous row's size, face, background and hint.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        text.setTypeface(face, style);
        text.setBackgroundResource(item.type == ItemType.QUOTE ? R.drawable.editor_quote
                : item.type == ItemType.CODE ? R.drawable.editor_code : 0);
        // A null hint outside placeholder mode removes one left by an earlier bind.
        text.setHint(isPlaceholder ? text.getContext().getString(hint) : null);
    }

    /** A ticked item's text is struck through when the strikethrough setting is on. */
    private void strike(EditText text, NoteItem item) {
        boolean struck = item.isChecked && prefs.isStrikethroughCheckbox.get();
        // Only the strike-through bit is added or cleared; the other paint flags stay as they
        // were.
        text.setPaintFlags(struck ? text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** An empty image block offers the camera and the gallery; a filled one shows the picture. */
    private void bindImage(SpringViewHolder holder, NoteItem item) {
        View buttons = holder.itemView.findViewById(R.id.imageButtons);
        ImageView image = holder.itemView.findViewById(R.id.formatImage);
        boolean empty = item.imagePath == null || item.imagePath.isEmpty();
        buttons.setVisibility(empty ? View.VISIBLE : View.GONE);
        image.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Both listeners are set on every bind, empty or not, so a recycled row reports the item
        // it now shows.
        holder.itemView.findViewById(R.id.camera).setOnClickListener(view -> clicks.onNext(item));
        holder.itemView.findViewById(R.id.gallery).setOnClickListener(view -> longClicks.onNext(item));
        if (empty) {
            // Cleared so a reused row with no picture does not open the one it showed before.
            image.setOnClickListener(null);
            return;
        }
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // A stored height of 1 or more fixes the row's height before the picture loads; 0 or less
        // wraps the content.
        params.height = item.imageHeight > 0 ? item.imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(params);
        Glide.with(image).load(imageUri(image.getContext(), item.imagePath)).into(image);
        image.setOnClickListener(new ClickHandler(this, item.imagePath));
    }

    /** The welcome notes' pictures are bundled assets (with a night variant); others are Uris. */
    private Uri imageUri(Context context, String path) {
        // Only these two exact names are assets; any other path is parsed as a Uri. At night
        // "image_note_1.webp" becomes "image_note_1_dark.webp".
        if (path.equals("image_note_1.webp") || path.equals("image_note_2.webp")) {
            String name = prefs.isNightMode.get() ? path.replace(".webp", "_dark.webp") : path;
            return Uri.fromFile(ContextUtilsKt.copyAssetToCache(context, name));
        }
        return Uri.parse(path);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Position 0 is the header: it can neither move nor take a block, and false refuses the
        // move.
        if (fromPosition < 1 || toPosition < 1) {
            return false;
        }
        // Remove, then insert at the target index: [A, B, C] moved from position 1 to 3 becomes
        // [B, C, A].
        items.add(toPosition - 1, items.remove(fromPosition - 1));
        // The activity's own list (where an image result finds its block) keeps the same order.
        List<NoteItem> itemList = activity.getItemList();
        // Indexed by the adapter's positions, so the activity's list must already hold the same
        // items in this order.
        itemList.add(toPosition - 1, itemList.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        if (position >= 1) {
            activity.getItemList().remove(items.remove(position - 1));
            notifyItemRemoved(position);
        }
    }

    /** Writes a row's text into the NoteItem the row shows (held as the view's tag). */
    private static final class ContentWriter implements TextWatcher {
        private final EditText text;

        ContentWriter(EditText text) {
            this.text = text;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag is null while bindText swaps the text, so that setText writes into no item.
            Object item = text.getTag();
            if (item instanceof NoteItem) {
                ((NoteItem) item).content = s.toString();
            }
        }
    }
}
