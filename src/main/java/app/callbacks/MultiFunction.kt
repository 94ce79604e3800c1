/*
 * Implements one Function2 whose id selects among unrelated two-argument operations: binding
 * dialogs to view bindings, folding coroutine context elements, saving saveable state, building
 * serializers, reading a license from JSON, filtering list items by a query, and turning Compose
 * text values into lists for saving. Both arguments are untyped and cast inside each branch, so a
 * caller must pass the types its id expects or a ClassCastException follows. Many branches ignore
 * p1, and the text branches use it only as the SaverScope handed to nested save calls.
 */
package app.callbacks

import android.app.Dialog
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.AnnotationType
import androidx.compose.ui.text.ClickableSaver
import androidx.compose.ui.text.ColorSaver
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkSaver
import androidx.compose.ui.text.LocaleSaver
import androidx.compose.ui.text.OffsetSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextUnitSaver
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.UrlAnnotationSaver
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotationSaver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.viewbinding.ViewBinding
import com.github.cyvirel.base.activities.dialog.CommonDialog
import com.github.cyvirel.base.activities.dialog.CommonExitDialog
import com.mikepenz.aboutlibraries.entity.License
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import listentries.NamedEntryItem
import listentries.NamedItem
import listing.ListItem
import n0.g_2
import org.json.JSONObject

/** Two-argument function whose behaviour is selected by [id]. */
class MultiFunction(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Casts to generic types such as KClass<Any> and List<KType> cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> CommonDialog.bindDialog(p1 as ViewBinding, p2 as Dialog)
            1 -> CommonExitDialog.bindDialog(p1 as ViewBinding, p2 as Dialog)
            2 -> CombinedContext.b(p1 as String, p2 as CoroutineContext.Element)
            3 -> {
                // Adds an element to a context, keeping the interceptor last
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's own key first makes an element with the same key replace
                // the old one instead of appearing twice.
                val removed = acc.minusKey(element.key)
                // If nothing else is left after the removal, the result is the element on its own.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // If the interceptor was the only other element, the result is just the
                        // element followed by the interceptor.
                        result = if (left === EmptyCoroutineContext) {
                            CombinedContext(result, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            // Folds a count of thread context elements. Starting from 0, the first one returns the
            // element itself, the next finds no Int, treats it as 1 and returns 2, and later ones
            // add 1. The result is therefore 0, the single element, or a count of at least 2.
            4 -> {
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            // Keeps the first thread context element met in the fold. Once found is non-null,
            // later elements are ignored.
            5 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                found ?: (element as? ThreadContextElement<*>)
            }
            // Each thread context element updates the thread's context. The value it returns and
            // the element itself are stored at the same index, and then the index advances, so
            // values and elements must have room for every such element.
            6 -> {
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val threadElement = element as ThreadContextElement<Any?>
                    val value = threadElement.updateThreadContext(state.context)
                    val index = state.i
                    state.values[index] = value
                    state.i = index + 1
                    state.elements[index] = threadElement
                }
                state
            }
            // p1 is unused. Each registry's current state is written into the holder's
            // savedStates, and an empty state removes its key so no stale entry remains. The
            // result is null when nothing is left to save.
            7 -> {
                val holder = p2 as SaveableStateHolderImpl
                val savedStates = holder.savedStates
                holder.registries.forEach { key, registry ->
                    val state = registry.performSave()
                    if (state.isEmpty()) {
                        savedStates.remove(key)
                    } else {
                        savedStates[key] = state
                    }
                }
                if (savedStates.isNotEmpty()) savedStates else null
            }
            // Ignores p1 and returns the second argument unchanged.
            8 -> p2
            // Builds serializers for the type arguments from an empty module. The !! throws if
            // that call returns null. The lambda gives the classifier of the first type argument.
            9 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
            }
            10 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // Same as id 9, but the result is wrapped as nullable; a null serializer stays
                // null through the safe call.
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
            }
            11 -> {
                val json = p1 as JSONObject
                val key = p2 as String
                // getString throws a JSONException if "name" is missing, while the other fields
                // use optString, which returns a default instead of throwing. The key from p2
                // becomes the last constructor argument.
                val name = json.getString("name")
                val url = json.optString("url")
                val year = json.optString("year")
                val spdxId = json.optString("spdxId")
                val content = json.optString("content")
                License(name, url, year, spdxId, content, key)
            }
            // Returns Unit whatever the arguments are.
            12 -> Unit
            13 -> {
                // Matches an item against a search query; an empty query matches everything
                val item = p1 as ListItem
                val query = p2 as CharSequence?
                if (query != null && !query.isBlank()) {
                    // Matching ignores case and looks at the source name, so the query "map"
                    // matches "Satellite Maps". Any other item type never matches a non-blank
                    // query.
                    when (item) {
                        is NamedItem -> item.source.name.contains(query, true)
                        is NamedEntryItem -> item.source.name.contains(query, true)
                        else -> false
                    }
                } else {
                    true
                }
            }
            14 -> {
                val scope = p1 as SaverScope
                val annotatedString = p2 as AnnotatedString
                // Stores the plain text, then all its annotation ranges as one saved list.
                arrayListOf(annotatedString.text, save(annotatedString.annotations, AnnotationRangeListSaver, scope))
            }
            // Ids 15, 16, 18 and 20 save the raw numeric fields themselves, with no nested saver.
            15 -> (p2 as TextDecoration).mask
            16 -> {
                val transform = p2 as TextGeometricTransform
                arrayListOf(transform.scaleX, transform.skewX)
            }
            17 -> {
                val scope = p1 as SaverScope
                val indent = p2 as TextIndent
                // Saves the first-line and rest-line indents, each through the text unit saver, in
                // that order.
                arrayListOf(save(indent.firstLine, TextUnitSaver, scope), save(indent.restLine, TextUnitSaver, scope))
            }
            18 -> (p2 as FontWeight).weight
            19 -> {
                val scope = p1 as SaverScope
                val link = p2 as LinkAnnotation.Url
                arrayListOf(link.url, save(link.styles, TextLinkStylesSaver, scope))
            }
            20 -> (p2 as BaselineShift).multiplier
            21 -> {
                val scope = p1 as SaverScope
                val ranges = p2 as List<AnnotatedString.Range<out Any>>
                // The list is sized up front, and each range is saved in its original order.
                val saved = ArrayList<Any>(ranges.size)
                for (index in 0 until ranges.size) {
                    saved.add(save(ranges[index], AnnotationRangeSaver, scope))
                }
                saved
            }
            22 -> {
                val range = p2 as TextRange
                // Saves a text range as a start and end pair, in that order.
                arrayListOf(range.start, range.end)
            }
            23 -> {
                val scope = p1 as SaverScope
                val shadow = p2 as Shadow
                // Color and offset go through their own savers, but blurRadius is stored as the
                // raw value.
                arrayListOf(save(shadow.color, ColorSaver, scope), save(shadow.offset, OffsetSaver, scope), shadow.blurRadius)
            }
            24 -> {
                val textUnit = p2 as TextUnit
                // An unspecified unit is stored as false instead of a value and type pair. The
                // same rule applies to Offset in id 25.
                if (textUnit == TextUnit.Unspecified) false else arrayListOf(textUnit.value, textUnit.type)
            }
            25 -> {
                val offset = p2 as Offset
                if (offset == Offset.Unspecified) false else arrayListOf(offset.x, offset.y)
            }
            26 -> {
                val scope = p1 as SaverScope
                val locales = (p2 as LocaleList).localeList
                val saved = ArrayList<Any>(locales.size)
                for (index in 0 until locales.size) {
                    // Each locale is saved with the locale saver, in the list's order.
                    saved.add(save(locales[index], LocaleSaver, scope))
                }
                saved
            }
            // Saves a locale as its platform language tag string.
            27 -> (p2 as Locale).platformLocale.toLanguageTag()
            28 -> {
                val style = p2 as LineHeightStyle
                // Stores alignment, trim and mode, in that order.
                arrayListOf(style.alignment, style.trim, style.mode)
            }
            else -> {
                // Handles every id not listed above, including negative ids, by saving one
                // annotation range.
                val scope = p1 as SaverScope
                val range = p2 as AnnotatedString.Range<*>
                val item = range.item
                // Picks the annotation type from the item's class. Any other item class throws
                // UnsupportedOperationException before anything is saved.
                val type = when (item) {
                    is ParagraphStyle -> AnnotationType.Paragraph
                    is SpanStyle -> AnnotationType.Span
                    is VerbatimTtsAnnotation -> AnnotationType.VerbatimTts
                    is UrlAnnotation -> AnnotationType.Url
                    is LinkAnnotation.Url -> AnnotationType.Link
                    is LinkAnnotation.Clickable -> AnnotationType.Clickable
                    is StringAnnotation -> AnnotationType.String
                    else -> throw UnsupportedOperationException()
                }
                // Each type uses its matching saver, except a string annotation, whose value is
                // stored as is.
                val savedItem = when (type) {
                    AnnotationType.Paragraph -> save(item as ParagraphStyle, ParagraphStyleSaver, scope)
                    AnnotationType.Span -> save(item as SpanStyle, SpanStyleSaver, scope)
                    AnnotationType.VerbatimTts -> save(item as VerbatimTtsAnnotation, VerbatimTtsAnnotationSaver, scope)
                    AnnotationType.Url -> save(item as UrlAnnotation, UrlAnnotationSaver, scope)
                    AnnotationType.Link -> save(item as LinkAnnotation.Url, LinkSaver, scope)
                    AnnotationType.Clickable -> save(item as LinkAnnotation.Clickable, ClickableSaver, scope)
                    AnnotationType.String -> (item as StringAnnotation).value
                }
                // The saved entry is the type, the saved item, the start, the end and the tag, in
                // that order.
                arrayListOf(type, savedItem, range.start, range.end, range.tag)
            }
        }
    }
}
