package ui.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {}
