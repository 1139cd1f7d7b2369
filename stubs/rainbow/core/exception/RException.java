package rainbow.core.exception;

/**
 * Stand-in for the rainbow core framework's exception class, which no registry serves:
 * a checked exception with the constructors this module calls.
 */
public class RException extends Exception {

	private static final long serialVersionUID = 1L;

	public RException(String message) {
		super(message);
	}

	public RException(Throwable cause) {
		super(cause);
	}
}
