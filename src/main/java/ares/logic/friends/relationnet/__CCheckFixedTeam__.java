package ares.logic.friends.relationnet;

import xio.Protocol;

/**
 * Empty abstract base for this client message, with nothing beyond Protocol.
 */
abstract class __CCheckFixedTeam__ extends Protocol
{
}

// END OF FILE
