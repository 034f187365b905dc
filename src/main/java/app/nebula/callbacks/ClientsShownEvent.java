package app.nebula.callbacks;

/** Posted by ClientsFrag each time the clients screen is refreshed on resume. */
public final class ClientsShownEvent {
}
