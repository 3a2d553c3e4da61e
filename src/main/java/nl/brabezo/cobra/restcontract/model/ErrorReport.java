package nl.brabezo.cobra.restcontract.model;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;
import java.util.Map;

/**
 * The body of an error response: the HTTP status, the exception behind it and, where the
 * application knows the cause, its application error with parameters.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ErrorReport extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The HTTP status code; the reason below is its phrase.
	 */
	private int code;

	private String reason;

	private String exception;

	private String message;

	/**
	 * Names a CobraError or KeyHubError constant. It is null when the application does not know
	 * the cause.
	 */
	private String applicationError;

	private Map<String, String> applicationErrorParameters;

	/**
	 * The lines of the stack trace. It is null when none was sent.
	 */
	private List<String> stacktrace;

	public String getException()
	{
		return exception;
	}

	public String getMessage()
	{
		return message;
	}

	public String getApplicationError()
	{
		return applicationError;
	}

	public Map<String, String> getApplicationErrorParameters()
	{
		return applicationErrorParameters;
	}

	public List<String> getStacktrace()
	{
		return stacktrace;
	}
}
