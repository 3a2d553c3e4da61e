/*
 * OAuth2 client profiles, each marked confidential or not. Three are confidential, and
 * OAuth2Client treats SERVER_TO_SERVER as its only non-SSO profile.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

public enum OAuth2ClientProfile
{
	SERVER_TO_SERVER(true),

	WEB_APPLICATION(true),

	BROWSER_BASED_APPLICATION(false),

	BROWSER_BASED_APPLICATION_WITH_REFRESH_TOKEN(false),

	PUBLIC_NATIVE_APPLICATION(false),

	PUBLIC_NATIVE_APPLICATION_WITH_SECURE_STORAGE(false),

	CONFIDENTIAL_NATIVE_APPLICATION(true);

	/**
	 * Fixed per constant at declaration.
	 */
	private final boolean confidential;

	private OAuth2ClientProfile(boolean confidential)
	{
		this.confidential = confidential;
	}

	public boolean isConfidential()
	{
		return confidential;
	}
}
