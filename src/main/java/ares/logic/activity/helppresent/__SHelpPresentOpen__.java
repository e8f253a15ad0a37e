/*
 * Empty abstract base that SHelpPresentOpen extends to become an xio Protocol.
 */
package ares.logic.activity.helppresent;

import xio.Protocol;

abstract class __SHelpPresentOpen__ extends Protocol { }
