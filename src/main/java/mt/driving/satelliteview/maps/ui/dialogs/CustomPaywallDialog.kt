/*
 * Shows a subscription paywall with a yearly and a weekly option, built on ProductPaywallDialog,
 * which supplies products, purchase, restore and paywallClose. onCreateView inflates the binding,
 * and onViewCreated sends an Adjust impression event, wires the click handlers, starts a pulsing
 * animation and paints a gradient on the title. It then selects the yearly option by default.
 * selectProduct highlights the chosen card, finds the yearly and weekly products whose intro-offer
 * eligibility is INELIGIBLE, and stores the choice in selectedProduct. It then fills the price
 * texts through initProducts, and the continue button buys selectedProduct only once it has been
 * set.
 */
package mt.driving.satelliteview.maps.ui.dialogs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.datastore.preferences.protobuf.P0_2

import com.selnodex.models.SelnodexEligibility
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPeriodUnit
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.github.selnodex.CurrencySymbolHelper
import com.github.selnodex.ProductPaywallDialog
import com.github.cyvirel.utils.R.string
import logutil.AppLog

import java.math.BigDecimal
import java.math.RoundingMode

import mt.driving.satelliteview.maps.R.drawable
import mt.driving.satelliteview.maps.databinding.DialogCustomPremiumBinding

import org.osmdroid.tileprovider.modules.d_2

class CustomPaywallDialog : ProductPaywallDialog() {
    private lateinit var binding: DialogCustomPremiumBinding
    /**
     * This stays null until selectProduct finds both matching products, and the continue handler
     * ignores taps while it is null.
     */
    private var selectedProduct: SelnodexPaywallProduct? = null

    /**
     * The yearly card shows a per-week figure: the yearly amount divided by 52, rounded half up to
     * two decimals. For example, 49.99 / 52 = 0.9613… gives 0.96, prefixed with the resolved
     * currency symbol.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun initProducts(yearlyProduct: SelnodexPaywallProduct, weeklyProduct: SelnodexPaywallProduct) {

        binding.yearlyTitle.text = getString(string.adh_yearly)
        binding.yearlyPerText.text = getString(string.adh_per_week)
        binding.yearlyPerPrice.text = CurrencySymbolHelper.resolveCurrencySymbol(yearlyProduct) + yearlyProduct.price.amount
            .divide(BigDecimal(52), 2, RoundingMode.HALF_UP)
        // Dividing by 1 at scale 2 only formats the yearly amount to two decimals, so 49.9 becomes
        // 49.90.
        binding.yearlyJustPerYear.text = getString(
            string.adh_just_per_year,
            CurrencySymbolHelper.resolveCurrencySymbol(yearlyProduct),
            yearlyProduct.price.amount
                .divide(BigDecimal(1), 2, RoundingMode.HALF_UP)
        )

        // setScale pads or rounds the weekly amount to two decimals, so 4.5 becomes 4.50.
        val price = weeklyProduct.price.amount.setScale(2, RoundingMode.HALF_UP)
        binding.weeklyPerPrice.text = "${CurrencySymbolHelper.resolveCurrencySymbol(weeklyProduct)}${price}"
        binding.weeklyTitle.text = getString(string.adh_weekly)
        binding.buttonContinue.setText(getString(string.adh_continue))
    }

    /**
     * The two animators run separately but share a duration, repeat count and reverse mode, so
     * width and height pulse together from 1.0 to 1.1 and back every 1500 ms, without end. No
     * reference to them is kept.
     */
    private fun setAnimation(image: View) {
        val scaleX = ObjectAnimator.ofFloat(image, "scaleX", 1f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(image, "scaleY", 1f, 1.1f)

        scaleX.duration = 1500
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE

        scaleX.start()

        scaleY.duration = 1500
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE

        scaleY.start()
    }

    /**
     * Type 0 means yearly and 1 means weekly; any other value changes no background.
     */
    private fun selectProduct(type: Int) {
        when (type) {
            0 -> {
                // The backgrounds change before the guard below, so a card is highlighted even
                // when no matching product is found.
                binding.yearlyAccessBg.setBackgroundResource(drawable.di_custom_selnodex_paywall_product_selected)
                binding.weeklyAccessBg.setBackgroundResource(drawable.di_custom_selnodex_paywall_product_unselected)
            }

            1 -> {
                binding.yearlyAccessBg.setBackgroundResource(drawable.di_custom_selnodex_paywall_product_unselected)
                binding.weeklyAccessBg.setBackgroundResource(drawable.di_custom_selnodex_paywall_product_selected)
            }
        }

        // The type must also index into products, so with a single product, type 1 highlights the
        // weekly card and then returns.
        if (products.isEmpty() || context == null || type < 0 || type >= products.size) return

        // Only products whose intro-offer eligibility is INELIGIBLE match here. If either lookup
        // fails, selectedProduct keeps its previous value, which is null on first open.
        val yearlyProduct = products.find {
            it.subscriptionDetails?.subscriptionPeriod?.unit == SelnodexPeriodUnit.YEAR && it.subscriptionDetails?.introductoryOfferEligibility == SelnodexEligibility.INELIGIBLE
        } ?: return

        val weeklyProduct = products.find {
            it.subscriptionDetails?.subscriptionPeriod?.unit == SelnodexPeriodUnit.WEEK && it.subscriptionDetails?.introductoryOfferEligibility == SelnodexEligibility.INELIGIBLE
        } ?: return

        // Any type other than 0 that passes the guard resolves to the weekly product.
        selectedProduct = when (type) {
            0 -> yearlyProduct
            else -> weeklyProduct
        }

        // The price texts are refilled on every successful selection.
        initProducts(yearlyProduct, weeklyProduct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DialogCustomPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A detached fragment returns here before any event or listener is set up.
        if (context == null) return

        // Report the paywall impression to Adjust
        if (P0_2.b == null) {
            AppLog.e("ADH_Adjust", "Adjust SDK is not initialized. Please call init() first.")
        } else if (!"x5ohz3".isBlank()) {
            AppLog.d("ADH_Adjust", "------------------------")
            AppLog.d("ADH_Adjust", "Sending event to Adjust...")
            val event = AdjustEvent("x5ohz3")
            AppLog.d("ADH_Adjust", "Tracking eventId: x5ohz3")
            Adjust.trackEvent(event)
            AppLog.d("ADH_Adjust", "Sent event to Adjust.")
        }

        binding.close.setOnClickListener { if (isAdded && context == null) return@setOnClickListener else paywallClose() }

        // These indexes match the branches in selectProduct.
        d_2.u(binding.yearlyAccess, { selectProduct(0) }, "paywall_product_yearly")

        d_2.u(binding.weeklyAccess, { selectProduct(1) }, "paywall_product_weekly")

        d_2.u(binding.restore, { restore() }, "paywall_restore_purchase")

        d_2.u(binding.buttonContinue, {
            // Taps are ignored until a product has been selected.
            if (selectedProduct == null) return@u
            // Report the purchase attempt to Adjust
            if (P0_2.b == null) {
                AppLog.e("ADH_Adjust", "Adjust SDK is not initialized. Please call init() first.")
            } else if (!"qz67g".isBlank()) {
                AppLog.d("ADH_Adjust", "------------------------")
                AppLog.d("ADH_Adjust", "Sending event to Adjust...")
                val event = AdjustEvent("qz67g")
                AppLog.d("ADH_Adjust", "Tracking eventId: qz67g")
                Adjust.trackEvent(event)
                AppLog.d("ADH_Adjust", "Sent event to Adjust.")
            }
            // The purchase starts only after the Adjust event attempt above.
            purchase(selectedProduct!!)
        }, null)

        setAnimation(binding.noPayment)

        binding.restore.paintFlags = binding.restore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The gradient spans the width of this fixed sample text, measured with the title's paint,
        // and runs down to the text size. CLAMP repeats the end colour past that width.
        val textWidth = binding.mainTitle.paint.measureText("Tianjin, China")
        val textHeight = binding.mainTitle.textSize

        // The gradient runs diagonally from the darker blue to the lighter one.
        val gradient = LinearGradient(0f, 0f, textWidth, textHeight, intArrayOf(Color.parseColor("#083081"), Color.parseColor("#1561DB")), null, Shader.TileMode.CLAMP)
        binding.mainTitle.paint.shader = gradient

        // This runs after the listeners are wired, so the dialog opens with the yearly card
        // highlighted and the prices filled.
        selectProduct(0)
    }
}
