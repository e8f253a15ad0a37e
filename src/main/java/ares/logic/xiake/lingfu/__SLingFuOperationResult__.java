/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.logic.xiake.lingfu;

import xio.Protocol;

abstract class __SLingFuOperationResult__ extends Protocol {
}
