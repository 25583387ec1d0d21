package eldevan.connector.Epic.webservices.user.services._2011.common.epic_com;

/**
 * The response of an updateUserDemographics call, handed to UserCallbackHandler.
 */
public class UpdateUserDemographics_XmlResponse {
}
