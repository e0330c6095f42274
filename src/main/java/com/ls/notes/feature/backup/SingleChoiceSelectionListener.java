/*
 * Records the row picked in the restore dialog by writing its position into an IntRef that
 * RestoreDismissListener also holds and reads after the dialog closes.
 */
package com.ls.notes.feature.backup;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/** Stores the position picked in the restore dialog's single choice list. */
public final class SingleChoiceSelectionListener extends Lambda implements Function3 {
   public final Ref.IntRef selection;

   @Override
   public Object invoke(Object dialogArg, Object whichArg, Object textArg) {
      com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) dialogArg;
      // The position arrives boxed. The dialog and text arguments are only null-checked and not
      // read further.
      int which = ((Number) whichArg).intValue();
      CharSequence text = (CharSequence) textArg;
      Intrinsics.checkNotNullParameter(dialog, "$noName_0");
      Intrinsics.checkNotNullParameter(text, "$noName_2");
      // A later pick overwrites an earlier one, so only the last position counts.
      selection.element = which;
      return Unit.INSTANCE;
   }

   public SingleChoiceSelectionListener(Ref.IntRef selection) {
      super(3);
      this.selection = selection;
   }
}
