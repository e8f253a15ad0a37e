package ares.logic.friends.relationnet;

import xio.Protocol;

/**
 * Empty abstract base for this client message; it adds nothing to Protocol.
 */
abstract class __CCheckDisciples__ extends Protocol
{
}

// END OF FILE
