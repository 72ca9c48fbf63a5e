/*
 * Gives presenters a shared parent that is an AndroidX ViewModel.
 */
package au.com.elbetra.utilities

import androidx.lifecycle.ViewModel

abstract class BasePresenter : ViewModel()
