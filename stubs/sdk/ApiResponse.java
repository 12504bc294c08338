// Stand-in for the Facebook SDK's Graph response.
package sdk;

/** Graph response. */
public class ApiResponse {}
