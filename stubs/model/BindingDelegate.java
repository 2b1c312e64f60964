package model;

/** Stands in for the view-model type of IconTextBinding's data variable (type only; never set). */
public interface BindingDelegate {
}
