package nl.brabezo.keyhub.servicecontract.model.auth;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import nl.brabezo.cobra.restcontract.model.NonLinkable;
import nl.brabezo.keyhub.servicecontract.annotations.Sensitive;
import nl.brabezo.keyhub.servicecontract.model.directory.AccountDirectorySummary;

/**
 * Validation requires activationCode, username and password to be non-blank and directory to be
 * non-null. internalAccount, keyHubAccount and registrationState may be null. Password allows up
 * to 1024 characters, while the activation code and username allow 255.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class AccountActivation extends NonLinkable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Activatiecode waarmee bewezen wordt dat degene die aan het registreren is de
	 * mail van de gebruiker heeft kunnen ontvangen
	 */
	@Sensitive
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String activationCode;

	/**
	 * Gebruikersnaam waarmee de gebruiker wil inloggen
	 */
	@XmlElement
	@NotBlank
	@Size(max = 255)
	private String username;

	/**
	 * Een InternalAccount wordt aangemaakt wanneer een nieuwe gebruiker zich heeft
	 * geregistreerd maar deze nog niet compleet is. KeyHubAccount kan in dit geval nog
	 * niet bestaan.
	 */
	@XmlElement
	private InternalAccount internalAccount;

	/**
	 * Een KeyHubAccount wordt aangemaakt wanneer de registratie volledig is afgehandeld.
	 * InternalAccount bestaat als dit veld gevuld is.
	 */
	@XmlElement
	private Account keyHubAccount;

	/**
	 * Wachtwoord dat de gebruiker wil gebruiken, deze wordt beheerst door de te
	 * gebruiken authenticatie service zoals LDAP of KeyHub
	 */
	@Sensitive
	@XmlElement
	@NotBlank
	@Size(max = 1024)
	private String password;

	/**
	 * De directory waarin de gebruiker zich registreert
	 */
	@XmlElement
	@NotNull
	private AccountDirectorySummary directory;

	/**
	 * De huidige status van de registratie van de gebruiker
	 */
	@XmlElement
	private AccountRegistrationState registrationState;

	/**
	 * This field has no constraint and is a primitive, so an absent element gives false.
	 */
	@XmlElement
	private boolean canRequestGroups;

	public String getActivationCode()
	{
		return activationCode;
	}

	public void setActivationCode(String activationCode)
	{
		this.activationCode = activationCode;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	public InternalAccount getInternalAccount()
	{
		return internalAccount;
	}

	public void setInternalAccount(InternalAccount internalAccount)
	{
		this.internalAccount = internalAccount;
	}

	public Account getKeyHubAccount()
	{
		return keyHubAccount;
	}

	/**
	 * The setters do not check the rule that a set keyHubAccount implies a set internalAccount;
	 * callers must keep to it.
	 */
	public void setKeyHubAccount(Account keyHubAccount)
	{
		this.keyHubAccount = keyHubAccount;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public AccountDirectorySummary getDirectory()
	{
		return directory;
	}

	public void setDirectory(AccountDirectorySummary directory)
	{
		this.directory = directory;
	}

	public AccountRegistrationState getRegistrationState()
	{
		return registrationState;
	}

	public void setRegistrationState(AccountRegistrationState registrationState)
	{
		this.registrationState = registrationState;
	}

	public boolean isCanRequestGroups()
	{
		return canRequestGroups;
	}

	public void setCanRequestGroups(boolean canRequestGroups)
	{
		this.canRequestGroups = canRequestGroups;
	}

}
