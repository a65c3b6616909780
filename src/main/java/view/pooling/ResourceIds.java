/*
 * Holds two mutable static int resource ids for the pooling tags; the private constructor prevents
 * instances.
 */
package view.pooling;

public final class ResourceIds {
    public static int pooling_container_listener_holder_tag = 2131296386;
    public static int is_pooling_container_tag = 2131296367;

    private ResourceIds() {}
}
