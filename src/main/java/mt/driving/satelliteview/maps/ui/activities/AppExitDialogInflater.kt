/*
 * Singleton function object that inflates DialogAppExitBinding from a LayoutInflater by delegating
 * to the binding's generated inflate.
 */
package mt.driving.satelliteview.maps.ui.activities

import android.view.LayoutInflater
import mt.driving.satelliteview.maps.databinding.DialogAppExitBinding

object AppExitDialogInflater : (LayoutInflater) -> DialogAppExitBinding by DialogAppExitBinding::inflate
