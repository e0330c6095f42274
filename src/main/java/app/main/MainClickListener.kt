/*
 * Handles a click in one of three ways, chosen by type. Type 0 opens a note with id -1L, type 1
 * starts SearchActivity through the navigator, and any other value opens the menu overlay. Opening
 * the menu puts the card's top at the clicked view's on-screen y and marks the menu as showing. It
 * then fades the background from transparent to backgroundDialog over 300 ms and runs two 250 ms
 * int animators through MenuUpdateListener modes 2 and 3. Last, it pushes true to showOrHideIdle.
 */
package app.main

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.menu.MenuAnimationEnd
import app.menu.MenuAnimationStart
import app.menu.MenuUpdateListener
import app.ui.*
import com.ls.notes.common.widget.LsMenuView
import com.ls.notes.feature.main.MainActivity
import com.ls.notes.feature.search.SearchActivity
import com.soha.notes.notebook.R

class MainClickListener(@JvmField val activity: MainActivity, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.getNavigator().openNote(-1L)
            }
            1 -> {
                val navigator = activity.getNavigator()
                navigator.launch(Intent(navigator.context, SearchActivity::class.java))
            }
            else -> {
                // In this branch the view argument must be non-null, or the !! below throws.
                val menuView = activity.findViewById<LsMenuView>(R.id.menuView)

                menuView.findViewById<ConstraintLayout>(R.id.root).isClickable = false
                val locations = IntArray(2)
                view!!.getLocationOnScreen(locations)
                // Index 1 of getLocationOnScreen is the y coordinate in screen pixels.
                val margin = locations[1]
                menuView.findViewById<CardView>(R.id.cardMenu).run {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = margin
                    // The params are assigned back so the new margin is applied to the card.
                    layoutParams = params
                }
                menuView.showing = true
                animateColorChange(
                    menuView.context, Color.TRANSPARENT, menuView.context.getColorRes(R.color.backgroundDialog), 300, MenuAnimationStart(menuView), MenuAnimationEnd(menuView)
                )
                // Runs from 0 to _150sdp converted to pixels, then goes to mode 2 of
                // MenuUpdateListener.
                ValueAnimator.ofInt(0, menuView.context.getDimen(R.dimen._150sdp).toInt()).run {
                    addUpdateListener(MenuUpdateListener(menuView, 2))
                    duration = 250
                    start()
                }
                // The end value is _35sdp in pixels times the item count; for example, 4 items
                // give 4 × _35sdp.
                ValueAnimator.ofInt(0, menuView.context.getDimen(R.dimen._35sdp).toInt() * menuView.menu.size).run {
                    addUpdateListener(MenuUpdateListener(menuView, 3))
                    duration = 250
                    start()
                }
                menuView.showOrHideIdle.onNext(true)
            }
        }

    }
}
