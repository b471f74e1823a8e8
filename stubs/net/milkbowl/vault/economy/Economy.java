// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

public interface Economy {
	double getBalance(String player);
	void withdrawPlayer(String player, double amount);
}
