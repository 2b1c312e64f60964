package model;

/** Stands in for the view-model type of OptionItemBinding's data variable (type only; never set). */
public interface LayoutDelegate {
}
