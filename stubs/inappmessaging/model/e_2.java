// Stands in for an in-app-messaging SDK type (not served here) that only selects MessageFactory's
// (int, e_2) constructor.
package inappmessaging.model;

public final class e_2 {
}
