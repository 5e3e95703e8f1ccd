package android.support.v4.ads;

/**
 * Posted when a connect request was accepted; the network's page then waits for the connection.
 */
public class ConnectSuccessEvent {
}
