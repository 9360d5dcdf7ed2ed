/*
 * The proxy made on the client side; it declares nothing beyond Proxy.
 */
package com.prototype.blackholeamulet.side.client.proxy;

import com.prototype.blackholeamulet.common.proxy.Proxy;

public final class ClientProxy extends Proxy
{

}
