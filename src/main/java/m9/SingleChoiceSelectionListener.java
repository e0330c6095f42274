package m9;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import app.collections.o_2;
import kotlin.jvm.internal.Intrinsics;

/** Stores the position picked in the restore dialog's single choice list. */
public final class SingleChoiceSelectionListener extends Lambda implements Function3 {
   public final o_2 selection;

   @Override
   public Object invoke(Object dialogArg, Object whichArg, Object textArg) {
      com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) dialogArg;
      // The picked row position is written to the index shared with the dismiss listener, so that
      // listener sees the latest choice.
      int which = ((Number) whichArg).intValue();
      CharSequence text = (CharSequence) textArg;
      Intrinsics.checkNotNullParameter(dialog, "$noName_0");
      Intrinsics.checkNotNullParameter(text, "$noName_2");
      selection.n = which;
      return Unit.INSTANCE;
   }

   public SingleChoiceSelectionListener(o_2 selection_) {
      super(3);
      this.selection = selection_;
   }
}
