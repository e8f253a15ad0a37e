package ares.logic.friends.relationnet;

import xio.Protocol;

/**
 * Empty abstract base for this client message; it only extends Protocol.
 */
abstract class __COpenRelationNet__ extends Protocol
{
}

// END OF FILE
