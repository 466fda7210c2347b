/*
 * Robolectric tests that inflate layouts through DataBindingUtil under the app theme and check the
 * generated bindings. The first test walks the layout source folder and looks up each layout id by
 * reflection. It skips layouts that yield no binding and asserts that public View and
 * nested-binding fields are non-null, then pins how many layouts bound. The second test checks
 * that specific view ids land in the named fields of two bindings.
 */
package com.prinonor.ievent_remastered.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinonor.ievent_remastered.AppTestRunner
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(AppTestRunner::class)
class BindingsTest {

    /**
     * Lazy so the application object exists by first use. The theme wrapper lets layouts resolve
     * theme attributes.
     */
    private val inflater by lazy { LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)) }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViewsFound() {
        var bound = 0
        // The relative path resolves against the test working directory. If the folder is missing,
        // list() returns null and the !! fails the test.
        for (name in File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }) {
            val id = R.layout::class.java.getField(name).getInt(null)
            // inflate returns null for plain layouts without a data-binding root; these are
            // skipped and not counted.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false) ?: continue
            bound++
            var type: Class<*>? = binding.javaClass
            // Walking superclasses also checks fields declared in generated base classes, stopping
            // before ViewDataBinding itself.
            while (type != null && type != ViewDataBinding::class.java) {
                for (f in type.declaredFields) {
                    if (Modifier.isPublic(f.modifiers) && (View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type))) {
                        assertNotNull("$name: ${type.simpleName}.${f.name}", f.get(binding))
                    }
                }
                type = type.superclass
            }
        }
        // Adding or removing a data-bound layout means updating this count.
        assertEquals(64, bound)
    }

    @Test
    fun viewsLandInTheFieldsNamedForThem() {
        // The notification_dialog layout is bound as CardDialogBinding, so the layout and binding
        // names differ here.
        val card = DataBindingUtil.inflate<CardDialogBinding>(inflater, R.layout.notification_dialog, null, false)
        assertEquals(listOf(R.id.tv_sign_in_required, R.id.tv_cancel), listOf(card.titleView.id, card.cancelView.id))
        val row = DataBindingUtil.inflate<NotificationItemBinding>(inflater, R.layout.notification_item, null, false)
        assertEquals(listOf(R.id.space_top, R.id.space_bottom), listOf(row.spaceTop.id, row.spaceBottom.id))
    }
}
