package ares.logic.friends.relationnet;

import xio.Protocol;

/**
 * Empty abstract base that SCheckFixedTeam extends; it adds nothing to Protocol.
 */
abstract class __SCheckFixedTeam__ extends Protocol
{
}

// END OF FILE
