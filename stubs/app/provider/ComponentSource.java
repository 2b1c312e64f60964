package app.provider;

/** Stands in for the library's source type that app.provider.ComponentFactory passes on (type only). */
public interface ComponentSource {
}
