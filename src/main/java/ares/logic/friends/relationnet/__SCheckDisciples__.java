package ares.logic.friends.relationnet;

import xio.Protocol;

/**
 * Empty abstract base that SCheckDisciples extends; it adds nothing to Protocol.
 */
abstract class __SCheckDisciples__ extends Protocol
{
}

// END OF FILE
