package b.event;

public interface UpdateListener
{
    void onEvent(UpdateEvent event);
}
