package view.pooling;

/** View tag ids used to mark pooling containers and hold their listeners. */
public abstract class PoolingTags {
    /**
     * Both tags are copied from ResourceIds once, when this class is first initialized.
     */
    public static final int poolingContainerListenerHolderTag = ResourceIds.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = ResourceIds.is_pooling_container_tag;
}
